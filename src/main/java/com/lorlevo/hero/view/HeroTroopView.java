/*
 * Builds a troop-assignment screen for one hero from a city's barracks entries, with each entry
 * drawn as a row of a list whose layout and painting this class supplies. init pairs every entry
 * with the linked entry of the same id and registers a HeroTroopListener on the shared
 * broadcaster; onHide removes it again. Pointer events reach the list first and then the base
 * view. Presses arrive through onSelect. A release arrives through onAction, where it marks the
 * chosen row and enables 配兵. Both 配兵 and 解散 push a LoadingView before they send their request
 * through the player data's sender.
 */
package com.lorlevo.hero.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.LoadingView;
import com.lzlm.component.ButtonComponent;
import com.lzlm.component.ListComponent;
import com.lzlm.component.TextComponent;

import java.util.Hashtable;
import java.util.Vector;

import unnamed.BaseView;
import unnamed.ComponentTree;
import unnamed.EntryListItem;
import unnamed.GameGraphics;
import unnamed.HeroTroopListener;
import unnamed.HeroTroopRowView;
import unnamed.ItemInfo;
import unnamed.ListCellKey;
import unnamed.ListLayoutHandler;
import unnamed.ListenerBroadcaster;
import unnamed.ResponseAdapter;
import unnamed.ScoreInfo;
import unnamed.TextValueProvider;

/**
 * A hero's troops: the city's barracks, one HeroTroopRowView a troop type (its 信息 opens
 * BarracksInfoView). 配兵 gives the hero the chosen type's soldiers, 解散 sends its soldiers back;
 * HeroTroopListener takes the replies.
 */
public class HeroTroopView extends BaseView implements ListLayoutHandler, TextValueProvider {
	private final String listKey = "列表";
	private final String nameKey = "名字";
	private final String troopKey = "兵力";
	private final String assignKey = "配兵";
	private final String removeKey = "解散";
	private final String closeKey = "关闭";
	/**
	 * Fixed height of every row; getItemHeight returns it whatever the index.
	 */
	private final int rowHeight = 64;
	private final ItemInfo hero;
	private final ScoreInfo city;
	private Vector rows = new Vector();
	/**
	 * Row of the last release in the list. It is painted as lit, and its troop id is what 配兵
	 * sends. It is null until the first release.
	 */
	private HeroTroopRowView chosen;
	private ListComponent list;
	private ResponseAdapter listener;

	public HeroTroopView(ItemInfo hero, ScoreInfo city) {
		super("hero_troop.bin");
		this.hero = hero;
		this.city = city;
	}

	/**
	 * A row for each troop type in the barracks (the city's entries), with the same type's linked
	 * entry, if any, as the troops already there.
	 */
	@Override
	protected void init(ComponentTree tree, Hashtable images, int width, int height) {
		list = (ListComponent) tree.getComponent(listKey);
		list.setLayoutHandler(this);
		((TextComponent) tree.getComponent(nameKey)).setTextProvider(this);
		((TextComponent) tree.getComponent(troopKey)).setTextProvider(this);
		// 配兵 stays disabled until onAction records a chosen row, because its request reads the
		// chosen row's troop.
		tree.getComponent(assignKey).setEnabled(false);
		for (int i = 0; city.getEntries() != null && i < city.getEntries().length; i++) {
			EntryListItem existing = new EntryListItem();
			// Every linked entry is scanned. If several share the id, the last one wins; if none
			// does, the row gets an empty EntryListItem. Example: entries with ids 3 and 7 and one
			// linked entry of id 7 give row 3 an empty item and row 7 the linked one.
			for (int j = 0; city.getLinkedEntries() != null && j < city.getLinkedEntries().length; j++) {
				if (city.getLinkedEntries()[j].getId() == city.getEntries()[i].getId()) {
					existing = city.getLinkedEntries()[j];
				}
			}
			HeroTroopRowView row = new HeroTroopRowView(hero, city.getEntries()[i], existing);
			row.load(getViewStack(), this, images, list.getItemWidth());
			rows.addElement(row);
		}
		listener = new HeroTroopListener(this);
		ListenerBroadcaster.getInstance().addListener(listener);
	}

	@Override
	protected void onHide() {
		ListenerBroadcaster.getInstance().removeListener(listener);
	}

	public String getText(TextComponent c) {
		// Any component other than 名字, here 兵力, shows the hero's troop count as text.
		return nameKey.equals(c.getName()) ? hero.getName() : String.valueOf(hero.getTroopCount());
	}

	public int getItemCount(ListComponent component) {
		return rows.size();
	}

	public int getItemHeight(ListComponent component, int index) {
		return rowHeight;
	}

	public void paintItem(ListComponent component, GameGraphics g, int index, boolean selected, int x, int y,
			int width, int height) {
		HeroTroopRowView row = (HeroTroopRowView) rows.elementAt(index);
		// The chosen row stays lit even after the list's own selection has moved to another row.
		row.paint(g, x, y, selected || row == chosen);
	}

	@Override
	protected void pointerPressed(int x, int y) {
		// The list gets the point with a zero origin before the base view handles it.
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

	/** A press on a row goes to the row, at its place in the row. */
	@Override
	protected void onSelect(Object key) {
		if (key instanceof ListCellKey) {
			ListCellKey cell = (ListCellKey) key;
			((HeroTroopRowView) rows.elementAt(cell.getIndex())).pressAt(cell.getOffset(), cell.getLength());
		}
		super.onSelect(key);
	}

	@Override
	protected void onAction(Object key) {
		// Keys that are not buttons leave name null, so none of the button branches below match
		// them.
		String name = key instanceof ButtonComponent ? ((ButtonComponent) key).getName() : null;
		if (key instanceof ListCellKey) {
			ListCellKey cell = (ListCellKey) key;
			chosen = (HeroTroopRowView) rows.elementAt(cell.getIndex());
			getComponents().getComponent(assignKey).setEnabled(true);
			chosen.releaseAt(cell.getOffset(), cell.getLength());
		} else if (assignKey.equals(name)) {
			getViewStack().push(new LoadingView());
			GameMIDlet.getPlayerData().getSender().requestHeroTroop(hero.getUid(), chosen.getTroop().getId());
		} else if (removeKey.equals(name)) {
			getViewStack().push(new LoadingView());
			GameMIDlet.getPlayerData().getSender().removeHeroTroop(hero.getUid());
		} else if (closeKey.equals(name)) {
			getViewStack().remove(this);
		}
	}
}
