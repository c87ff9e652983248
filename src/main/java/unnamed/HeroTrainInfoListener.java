package unnamed;

import com.lorlevo.hero.view.HeroTrainInfoView;
import com.lorlevo.view.InfoDialogView;

/**
 * HeroTrainInfoView's replies to gold training and the speed-up: done closes the view, else the
 * server's message shows.
 */
public class HeroTrainInfoListener extends ResponseAdapter {
	final HeroTrainInfoView view;

	public HeroTrainInfoListener(HeroTrainInfoView view) {
		this.view = view;
	}

	@Override
	public void onItemK(StatusMessage reply) {
		view.getViewStack().remove(view.getViewStack().top());
		if (reply.getResult() == 1) {
			view.getViewStack().remove(view);
		} else {
			view.getViewStack().push(new InfoDialogView(reply.getMessage()));
		}
	}
}
