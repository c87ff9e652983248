/*
 * Shows shop categories as tabs and the selected category's ShopItem array as list rows, with this
 * class as both the tab handler and the list handler. selectedTab starts at 0 and changes only
 * when a TabKey action arrives, which also resets the list. Tab titles come from ItemShopManager's
 * shop tabs by index, while the tab count comes from the categories array. That array of titles
 * must therefore hold at least as many entries as there are categories.
 */
package com.lorlevo.item.view;

import com.lzlm.component.ButtonComponent;
import com.lzlm.component.ListComponent;
import com.lzlm.component.TabComponent;

import java.util.Hashtable;

import unnamed.BaseView;
import unnamed.ComponentTree;
import unnamed.GameGraphics;
import unnamed.ItemShopManager;
import unnamed.ListLayoutHandler;
import unnamed.ShopCategory;
import unnamed.ShopItem;
import unnamed.TabHandler;
import unnamed.TabKey;

/**
 * The item shop: a tab a category (ItemShopManager's shop tabs) and the tab's items with their
 * description, price and stock; 关闭 closes it.
 */
public class ItemShopView extends BaseView implements TabHandler, ListLayoutHandler {
	private final String tabKey = "标签";
	private final String listKey = "列表";
	private final String closeKey = "关闭";
	private final int rowHeight = 56;
	private final ShopCategory[] categories;
	/**
	 * Index into categories. Every list call reads categories[selectedTab], so the index must stay
	 * below categories.length.
	 */
	private int selectedTab;
	private ListComponent list;

	public ItemShopView(ShopCategory[] categories) {
		super("item_shop.bin");
		this.categories = categories;
	}

	@Override
	protected void init(ComponentTree tree, Hashtable images, int width, int height) {
		((TabComponent) tree.getComponent(tabKey)).setTabHandler(this);
		list = (ListComponent) tree.getComponent(listKey);
		list.setLayoutHandler(this);
	}

	public boolean isTabBarVisible() {
		return true;
	}

	public int getSelectedTab(TabComponent c) {
		return selectedTab;
	}

	public int getTabCount(TabComponent c) {
		return categories.length;
	}

	public String getTabTitle(TabComponent c, int index) {
		return ItemShopManager.getInstance().getShopTabs()[index];
	}

	/**
	 * Empty, so this view adds no custom painting to the tabs.
	 */
	public void paintTab(TabComponent c, GameGraphics g, int index, int x, int y, int w, int h) {
	}

	public int getItemCount(ListComponent component) {
		return categories[selectedTab].getItems().length;
	}

	public int getItemHeight(ListComponent component, int index) {
		return rowHeight;
	}

	public void paintItem(ListComponent component, GameGraphics g, int index, boolean selected, int x, int y,
			int width, int height) {
		ShopItem item = categories[selectedTab].getItems()[index];
		g.setColor(selected ? 0x5a4630 : 0x2d2d44);
		g.fillRect(x + 4, y + 4, width - 8, height - 8);
		int middle = y + height / 2;
		g.setColor(0xffffff);
		// A null name is drawn as an empty string; a null description is skipped below.
		g.drawString(item.getName() != null ? item.getName() : "", x + 16, middle, GameGraphics.LEFT | GameGraphics.VCENTER);
		g.setColor(0xc8c8c8);
		if (item.getDescription() != null) {
			// The description starts a quarter of the row width in, so in a 240-pixel row it is
			// drawn at x + 60.
			g.drawString(item.getDescription(), x + width / 4, middle, GameGraphics.LEFT | GameGraphics.VCENTER);
		}
		g.setColor(0xffd700);
		// Price and stock are joined into one right-aligned string: price 50 and stock 3 show as
		// "50 / 3".
		g.drawString(item.getPrice() + " / " + item.getStock(), x + width - 16, middle,
				GameGraphics.RIGHT | GameGraphics.VCENTER);
	}

	@Override
	protected void pointerPressed(int x, int y) {
		list.pointerPressed(0, 0, x, y);
		super.pointerPressed(x, y);
	}

	@Override
	protected void pointerDragged(int x, int y) {
		list.pointerDragged(0, 0, x, y);
		super.pointerDragged(x, y);
	}

	@Override
	protected void pointerReleased(int x, int y) {
		list.pointerReleased(0, 0, x, y);
		super.pointerReleased(x, y);
	}

	@Override
	protected void onAction(Object key) {
		if (key instanceof TabKey) {
			// Switching tab resets the list, since its row count now comes from another category.
			selectedTab = ((TabKey) key).getIndex();
			list.reset();
		} else if (key instanceof ButtonComponent && closeKey.equals(((ButtonComponent) key).getName())) {
			getViewStack().remove(this);
		}
	}
}
