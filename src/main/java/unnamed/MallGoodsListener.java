package unnamed;

import com.lorlevo.mall.view.MallView;
import com.lorlevo.view.InfoDialogView;

class MallGoodsListener extends ResponseAdapter {

	final MallManager manager;

	MallGoodsListener(MallManager manager) {
		this.manager = manager;
	}

	/** The goods for opening the mall: the loading view gives way to the first tab, or to the error. */
	@Override
	public void onMallGoods(MallPacket message) {
		if (message.getResult() == 1) {
			manager.update(message);
		}
		if (manager.navigator != null) {
			ViewManager navigator = manager.navigator;
			manager.navigator = null;
			navigator.remove(navigator.top());
			if (message.getResult() != 1) {
				navigator.push(new InfoDialogView(message.getMessage()));
			} else {
				navigator.push(new MallView(manager.getGoodsByGroup(manager.getGroupIndex(0))));
			}
		}
	}

	/** An exchange's reply carries the stock and copper left; MallListener shows the outcome. */
	@Override
	public void onExchange(MallPacket message) {
		if (message.getResult() == 1) {
			manager.update(message);
		}
	}
}
