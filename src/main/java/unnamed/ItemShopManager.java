/*
 * Holds the item shop's categories and a lookup by item name, and opens the shop view. The single
 * instance registers ItemShopListener, which calls rebuildCategories when items arrive, and reads
 * the tab names from "ui-item.properties". open requests the items and shows a loading view the
 * first time, then reuses the cached categories.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.item.view.ItemShopView;
import com.lorlevo.view.LoadingView;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

public class ItemShopManager {

	private static ItemShopManager instance;

	ViewManager navigator;
	private ResponseAdapter listener;
	ShopCategory[] shopCategories;
	
	private Hashtable itemsByName = new Hashtable();
	private PropertyFile properties;
	
	private String[] shopTabs;

	private ItemShopManager() {
		this.listener = new ItemShopListener(this);
		ListenerBroadcaster.getInstance().addListener(this.listener);
		
		try {
			this.properties = PropertyFile.load(GameMIDlet.getCnPath()
					+ "ui-item.properties", "utf-8");
			this.shopTabs = StringUtil.split(this.properties.get("商城标签"), ",");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static ItemShopManager getInstance() {
		if (instance == null) {
			instance = new ItemShopManager();
		}
		return instance;
	}
	
	/**
	 * Groups items by category number into one ShopCategory per tab, in tab order: category i goes
	 * to tab i. An item with category 7 when there are 5 tabs lands in no tab but can still be
	 * found by name. A tab with no items gets an empty array.
	 */
	void rebuildCategories(ShopItem[] shopItems) {
		Hashtable tmpCategories = new Hashtable();
		itemsByName.clear();
		
		for (int i = 0; i < shopItems.length; i++) {
			// The alias is used when the name is missing.
			String name = null;
			if (shopItems[i].getName() != null) {
				name = shopItems[i].getName();
			} else if (shopItems[i].getAlias() != null) {
				name = shopItems[i].getAlias();
			}
			itemsByName.put(name, shopItems[i]);
			
			final String key = String.valueOf(shopItems[i].getCategory());
			Vector tabList;
			if (tmpCategories.containsKey(key)) {
				tabList = (Vector) tmpCategories.get(key);
			} else {
				tabList = new Vector();
				tmpCategories.put(key, tabList);
			}
			tabList.addElement(shopItems[i]);
		}
		
		shopCategories = new ShopCategory[shopTabs.length];
		for (int i = 0; i < shopCategories.length; i++) {
			Vector tabList = (Vector) tmpCategories.get(String.valueOf(i));
			ShopItem[] itemsByCategory;
			if (tabList != null) {
				itemsByCategory = new ShopItem[tabList.size()];
				tabList.copyInto(itemsByCategory);
			} else {
				itemsByCategory = new ShopItem[0];
			}
			shopCategories[i] = new ShopCategory(i, itemsByCategory);
		}
	}
	
	public ShopItem getItem(String itemName) {
		return (ShopItem) itemsByName.get(itemName);
	}

	public void open(ViewManager navigator) {
		this.navigator = navigator;
		
		// The request goes out before the loading view is pushed; the listener later swaps the top
		// view for the shop.
		if (this.shopCategories == null) {
			GameMIDlet.getPlayerData().getSender().requestShopItems();
			navigator.push(new LoadingView());
		} else {
			navigator.push(new ItemShopView(this.shopCategories));
		}
	}

	public String[] getShopTabs() {
		return shopTabs;
	}
}
