package unnamed;

import com.lorlevo.hero.view.StrengthItemListView;
import com.lorlevo.view.InfoDialogView;

public class StrengthItemListener extends ResponseAdapter {

	final StrengthItemListView view;

	public StrengthItemListener(StrengthItemListView view) {
		this.view = view;
	}

	@Override
	public void onStrengthResult(StatusMessage message) {
		// remove the loading view
		view.getNavigator().close(view.getNavigator().getCurrent());
		// Any result other than 1 counts as failure and shows the server's message on top of the
		// remaining view.
		if (message.getResult()==1) {
			// on success the next view is closed as well
			view.getNavigator().close(view.getNavigator().getCurrent());
		} else {
			view.getNavigator().show(new InfoDialogView(message.getMessage()));
		}
	}
}
