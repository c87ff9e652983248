/*
 * Handles the server's battle report reply for a mail view: it removes the top view, then either
 * joins the report's parts into one script and opens a battle field replay of it, or shows the
 * server's message.
 */
package unnamed;

import com.lorlevo.battle.view.BattleFieldView;
import com.lorlevo.mail.view.BattleReportMailView;
import com.lorlevo.view.InfoDialogView;

public class BattleReportHandler extends ResponseAdapter {
	final BattleReportMailView view;
	
	public BattleReportHandler(BattleReportMailView view) {
		this.view = view;
	}
	
	@Override
	public void onBattleReport(BattleScriptPacket resp) {
		// This removal runs before any branch, so a failed result also loses the top view.
		view.getViewStack().remove(view.getViewStack().top());
		if (resp.getResult() == 1) {
			// A result of 1 with null or empty parts pushes nothing more.
			if (resp.getParts() != null && resp.getParts().length > 0) {
				StringBuffer sb = new StringBuffer();
		        for (int i = 0; i < resp.getParts().length; i++) {
		            sb.append(resp.getParts()[i]);
		        }
		        BattleReportMailView.setReportData(view, sb.toString());
		        view.getViewStack().push(new BattleFieldView(BattleReportMailView.getReportData(view), true));
			}
		} else {
			view.getViewStack().push(new InfoDialogView(resp.getMessage()));
		}
	}
}
