package unnamed;

/** One tab of the item shop: the tab's index and its items. */
public class ShopCategory {
	private final int index;
	private final ShopItem[] items;

	public ShopCategory(int index, ShopItem[] items) {
		this.index = index;
		this.items = items;
	}

	public ShopItem[] getItems() {
		return items;
	}
}
