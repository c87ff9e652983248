/*
 * Confirm-dialog callback for a battle report mail: it takes its prompt from the mail view and, on
 * confirm, opens the next battle setup view aimed at the mail's target.
 */
package unnamed;

import com.lorlevo.battle.view.HeroSelectListView;
import com.lorlevo.fight.view.BattleAdjustMenuView;
import com.lorlevo.mail.view.BattleReportMailView;
import com.lorlevo.view.ConfirmDialogView;

public class BattleReportConfirmHandler extends ConfirmCallback {
	final BattleReportMailView view;
	
	public BattleReportConfirmHandler(BattleReportMailView view) {
		this.view = view;
	}
	
	@Override
	public String getMessage() {
		return BattleReportMailView.getConfirmMessage(view);
	}
	
	@Override
	public void onConfirm(ConfirmDialogView dialog) {
		BattleParams params = new BattleParams(BattleReportMailView.getMail(view).getTarget(), null);
        // Which view gets pushed depends only on the field table's useHeroSelect flag; both views
        // get the same params.
        if (FieldTable.getInstance().useHeroSelect()) {
            view.getViewStack().push(new HeroSelectListView(params));
        } else {
            view.getViewStack().push(new BattleAdjustMenuView(params));
        }
	}
}
