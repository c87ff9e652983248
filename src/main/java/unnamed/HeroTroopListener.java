package unnamed;

import com.lorlevo.hero.view.HeroTroopView;
import com.lorlevo.view.InfoDialogView;

public class HeroTroopListener extends ResponseAdapter {

	final HeroTroopView view;

	public HeroTroopListener(HeroTroopView view) {
		this.view = view;
	}

	/**
	 * Both handlers first close the view on top. On result 1 they close the next view as well; any
	 * other result shows the server's message instead.
	 */
	@Override
	public void onTroopUpdate(StatusMessage message) {
		view.getViewStack().remove(view.getViewStack().top());
		if (message.getResult()==1) {
			// on success the next view is closed as well
			view.getViewStack().remove(view.getViewStack().top());
		} else {
			view.getViewStack().push(new InfoDialogView(message.getMessage()));
		}
	}

	@Override
	public void onTroopRemove(StatusMessage message) {
		view.getViewStack().remove(view.getViewStack().top());
		if (message.getResult()==1) {
			// on success the next view is closed as well
			view.getViewStack().remove(view.getViewStack().top());
		} else {
			view.getViewStack().push(new InfoDialogView(message.getMessage()));
		}
	}
}
