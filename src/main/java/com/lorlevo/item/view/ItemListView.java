/*
 * Shows an array of ItemEntry rows, each with its name on the left and its value on the right. A
 * released row's entry goes to onItemPicked, which is empty here, so what a pick does depends on
 * an override. setItems swaps the array and resets the list. 关闭 removes the view.
 */
package com.lorlevo.item.view;

import com.lzlm.component.ButtonComponent;
import com.lzlm.component.ListComponent;

import java.util.Hashtable;

import unnamed.BaseView;
import unnamed.ComponentTree;
import unnamed.GameGraphics;
import unnamed.ItemEntry;
import unnamed.ListCellKey;
import unnamed.ListLayoutHandler;

/**
 * A list of items, each its name and what it gives; releasing a row picks its item (onItemPicked), 关闭 closes.
 * The items come with the view or later through setItems.
 */
public class ItemListView extends BaseView implements ListLayoutHandler {
	private final String listKey = "列表";
	private final String closeKey = "关闭";
	private final int rowHeight = 56;
	/**
	 * May be null, and getItemCount then reports zero rows. Single entries may also be null.
	 */
	private ItemEntry[] items;
	private ListComponent list;

	public ItemListView(ItemEntry[] items) {
		super("item_list.bin");
		this.items = items;
	}

	public static void setItems(ItemListView view, ItemEntry[] items) {
		view.items = items;
		// Needs init to have run first, because list is null until init sets it.
		view.list.reset();
	}

	@Override
	protected void init(ComponentTree tree, Hashtable images, int width, int height) {
		list = (ListComponent) tree.getComponent(listKey);
		list.setLayoutHandler(this);
	}

	/** An item was picked. */
	public void onItemPicked(ItemEntry item) {
	}

	public int getItemCount(ListComponent component) {
		return items != null ? items.length : 0;
	}

	public int getItemHeight(ListComponent component, int index) {
		return rowHeight;
	}

	public void paintItem(ListComponent component, GameGraphics g, int index, boolean selected, int x, int y,
			int width, int height) {
		g.setColor(selected ? 0x5a4630 : 0x2d2d44);
		g.fillRect(x + 4, y + 4, width - 8, height - 8);
		// A null entry still gets its background box but no text.
		if (items[index] != null) {
			g.setColor(0xffffff);
			g.drawString(items[index].getName(), x + 16, y + height / 2, GameGraphics.LEFT | GameGraphics.VCENTER);
			g.setColor(0xffd700);
			g.drawString(items[index].getValue(), x + width - 16, y + height / 2,
					GameGraphics.RIGHT | GameGraphics.VCENTER);
		}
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
		// The index is checked against the current count, so a release on a row past the end of
		// the array does nothing.
		if (key instanceof ListCellKey && ((ListCellKey) key).getIndex() < getItemCount(list)) {
			onItemPicked(items[((ListCellKey) key).getIndex()]);
		} else if (key instanceof ButtonComponent && closeKey.equals(((ButtonComponent) key).getName())) {
			getViewStack().remove(this);
		}
	}
}
