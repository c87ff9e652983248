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
		view.getNavigator().close(view.getNavigator().getCurrent());
		if (message.getResult()==1) {
			// on success the next view is closed as well
			view.getNavigator().close(view.getNavigator().getCurrent());
		} else {
			view.getNavigator().show(new InfoDialogView(message.getMessage()));
		}
	}

	@Override
	public void onTroopRemove(StatusMessage message) {
		view.getNavigator().close(view.getNavigator().getCurrent());
		if (message.getResult()==1) {
			// on success the next view is closed as well
			view.getNavigator().close(view.getNavigator().getCurrent());
		} else {
			view.getNavigator().show(new InfoDialogView(message.getMessage()));
		}
	}
}
