package unnamed;

import com.lorlevo.setting.view.GiftExchangeView;
import com.lorlevo.view.InfoDialogView;

public class GiftExchangeBroadcastListener extends ResponseAdapter {
	final GiftExchangeView view;

	public GiftExchangeBroadcastListener(GiftExchangeView view) {
		this.view = view;
	}

	@Override
	public void onGiftExchanged(StatusMessage resp) {
		// The loading view goes; an accepted card also closes the exchange view. The server's text is shown.
		view.getViewStack().remove(view.getViewStack().top());
		if (resp.getResult() == 1) {
			view.getViewStack().remove(GiftExchangeView.getBaseView(view));
		}
		view.getViewStack().push(new InfoDialogView(resp.getMessage()));
	}
}
