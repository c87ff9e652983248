/*
 * Lists an army's heroes in a scrolling list. The constructor keeps the hero array. init builds
 * one HeroSelectCell per hero at the list's width and makes this view the list's layout handler,
 * so the list calls back here for row count, height and painting. Pointer events reach the list
 * before the base view, which lets a drag scroll it, and only the close button acts. init must run
 * before any list callback, because cells stays null until then.
 */
package com.lorlevo.role.view;

import com.lzlm.component.ButtonComponent;
import com.lzlm.component.ListComponent;

import java.util.Hashtable;

import unnamed.BaseView;
import unnamed.ComponentTree;
import unnamed.GameGraphics;
import unnamed.ItemInfo;
import unnamed.ListLayoutHandler;
import unnamed.HeroSelectCell;

/**
 * An army's heroes, one row each (name, level, soldiers, stamina), in the layout its opener names;
 * a drag scrolls the list, 关闭 closes.
 */
public class ArmyGarrisonListView extends BaseView implements ListLayoutHandler {
	private final String listKey = "列表";
	private final String closeKey = "关闭";
	private final int rowHeight = 100;
	private final ItemInfo[] heroes;
	private HeroSelectCell[] cells;
	private ListComponent list;

	public ArmyGarrisonListView(String layout, ItemInfo[] heroes) {
		super(layout);
		// A null array becomes an empty one, so init builds no cells and the list shows zero rows
		// instead of failing on the length.
		this.heroes = heroes != null ? heroes : new ItemInfo[0];
	}

	@Override
	protected void init(ComponentTree tree, Hashtable images, int width, int height) {
		list = (ListComponent) tree.getComponent(listKey);
		list.setLayoutHandler(this);
		cells = new HeroSelectCell[heroes.length];
		for (int i = 0; i < heroes.length; i++) {
			cells[i] = new HeroSelectCell(heroes[i]);
			// Each cell is set up at the list's full item width, with this view passed in.
			cells[i].setup(images, this, list.getItemWidth());
		}
	}

	public int getItemCount(ListComponent component) {
		return cells.length;
	}

	public int getItemHeight(ListComponent component, int index) {
		return rowHeight;
	}

	public void paintItem(ListComponent component, GameGraphics g, int index, boolean selected, int x, int y,
			int width, int height) {
		// Rows are always painted with false, whatever the list's selected flag, so a hero row
		// shows no pressed highlight.
		cells[index].paint(g, x, y, false);
	}

	@Override
	protected void pointerPressed(int x, int y) {
		// The list gets the press first, with offset 0,0, so its own x and y count as screen
		// coordinates. This records the press point that later drags compare against.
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
		if (key instanceof ButtonComponent && closeKey.equals(((ButtonComponent) key).getName())) {
			getViewStack().remove(this);
		}
	}
}
