package unnamed;

import com.lorlevo.mall.view.MallView;
import com.lorlevo.view.InfoDialogView;

/** MallView's listener while it is open: an exchange's reply takes the loading view away. */
public class MallListener extends ResponseAdapter {

	final MallView view;

	public MallListener(MallView view) {
		this.view = view;
	}

	/** Success shows the tip and the cells with the new stock; a refusal shows the server's message. */
	@Override
	public void onExchange(MallPacket message) {
		ViewManager stack = view.getViewStack();
		stack.remove(stack.top());
		if (message.getResult() == 1) {
			stack.push(new InfoDialogView(MallView.getExchangeSuccessTip(view)));
			MallView.reloadCells(view);
		} else {
			stack.push(new InfoDialogView(message.getMessage()));
		}
	}
}
