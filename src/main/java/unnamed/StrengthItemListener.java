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
		view.getViewStack().remove(view.getViewStack().top());
		// Any result other than 1 counts as failure and shows the server's message on top of the
		// remaining view.
		if (message.getResult()==1) {
			// on success the next view is closed as well
			view.getViewStack().remove(view.getViewStack().top());
		} else {
			view.getViewStack().push(new InfoDialogView(message.getMessage()));
		}
	}
}
