/*
 * Backs the confirmation dialog for speeding up training. The message comes straight from the
 * view. Confirming pushes a loading view, then sends the speed-up request for the view's hero and
 * city, with no local gold check.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.hero.view.HeroTrainInfoView;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.LoadingView;

public class HeroTrainSpeedAction extends ConfirmCallback {
	
	final HeroTrainInfoView trainView;

	public HeroTrainSpeedAction(HeroTrainInfoView trainView) {
		this.trainView = trainView;
	}
	
	@Override
	public String getMessage() {
		return HeroTrainInfoView.getSpeedUpText(trainView);
	}

	@Override
	public void onConfirm(ConfirmDialogView confirmDialogView) {
		trainView.getViewStack().push(new LoadingView());
		GameMIDlet.getPlayerData().getSender().requestTrainSpeedUp(trainView.hero.getUid(), trainView.hero.getCityId());
	}
}
