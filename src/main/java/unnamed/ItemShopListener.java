/*
 * Keeps ItemShopManager's categories current from server replies, and finishes the shop-opening
 * flow that open starts with a loading view.
 */
package unnamed;

import com.lorlevo.item.view.ItemShopView;
import com.lorlevo.view.InfoDialogView;

class ItemShopListener extends ResponseAdapter {

	final ItemShopManager manager;

	ItemShopListener(ItemShopManager manager) {
		this.manager = manager;
	}

	@Override
	public void onShopItems(ShopItemListPacket message) {
		// A null message, or a success without an item list, is ignored, so the loading view stays up.
		if (message == null || (message.getResult() == 1 && message.getItems() == null))
			return;

		// Both branches pop the top view, expected to be the loading view from open, before
		// pushing the error dialog or the shop.
		if (message.getResult()!=1) {
			// there is something error
			this.manager.navigator.remove(this.manager.navigator.top());
			this.manager.navigator.push(new InfoDialogView(message.getMessage()));
		} else {
			manager.rebuildCategories(message.getItems());
			this.manager.navigator.remove(this.manager.navigator.top());
			this.manager.navigator.push(new ItemShopView(this.manager.shopCategories));
		}
	}

	@Override
	public void onRefresh(SessionState message) {
		onSync(message);
	}

	@Override
	public void onSync(SessionState message) {
		if (message == null) return;
		// A session sync refreshes categories only on success, with an inactive session and a
		// non-null item list; it touches no views.
		if (message.getResult()==1 && !message.isActive()) {
			if (message.getShopItems() != null) {
				manager.rebuildCategories(message.getShopItems());
			}
		}
	}

}
