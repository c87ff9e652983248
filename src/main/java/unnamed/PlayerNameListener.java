package unnamed;

import com.lorlevo.main.view.PlayerNameChangeView;
import com.lorlevo.view.InfoDialogView;

public class PlayerNameListener extends ResponseAdapter {
	final PlayerNameChangeView view;

	public PlayerNameListener(PlayerNameChangeView view) {
		this.view = view;
	}

	@Override
	public void onNameChanged(StatusMessage resp) {
		// The loading view goes; an accepted name also closes the name box. The server's text is shown.
		view.getViewStack().remove(view.getViewStack().top());
		if (resp.getResult() == 1) {
			view.getViewStack().remove(view);
		}
		view.getViewStack().push(new InfoDialogView(resp.getMessage()));
	}
}
