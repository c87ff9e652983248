/*
 * Backs the confirmation dialog for gold-paid hero training. getMessage puts the view's gold cost
 * into the "${gold}" placeholder of the confirm text. onConfirm checks the player's gold against
 * that same cost, then either shows the no-gold dialog or pushes a loading view and sends the
 * training request for the view's hero.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.hero.view.HeroTrainInfoView;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;

public class HeroTrainGoldAction extends ConfirmCallback {
	
	final HeroTrainInfoView trainView;

	public HeroTrainGoldAction(HeroTrainInfoView trainView) {
		this.trainView = trainView;
	}
	
	@Override
	public String getMessage() {
		return StringUtil.replace(HeroTrainInfoView.getGoldConfirmText(trainView),
				"${gold}", String.valueOf(HeroTrainInfoView.getGoldCost(trainView)));
	}

	@Override
	public void onConfirm(ConfirmDialogView confirmDialogView) {
		// Gold equal to the cost is enough: with 100 gold and a cost of 100 the request is sent.
		if (PlayerManager.getInstance().getPlayerInfo().getGold() < HeroTrainInfoView.getGoldCost(trainView)) {
			// not enough gold
			trainView.getViewStack().push(new InfoDialogView(HeroTrainInfoView.getNoGoldText(trainView)));
		} else {
			trainView.getViewStack().push(new LoadingView());
			GameMIDlet.getPlayerData().getSender().requestGoldTraining(trainView.hero.getUid(), trainView.hero.getCityId());
		}
	}
}
