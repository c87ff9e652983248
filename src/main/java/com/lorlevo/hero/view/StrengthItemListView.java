/*
 * Lists the item names read from the 体力道具 entry of ui-hero.properties and sends a request to use
 * one of them on a given hero. init splits that entry at commas into the row texts and wires the
 * list and the two text components to this class. It also registers a StrengthItemListener, which
 * onHide removes. A released row pushes a LoadingView and sends the hero's uid with that row's
 * item name; 关闭 removes the view.
 */
package com.lorlevo.hero.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.LoadingView;
import com.lzlm.component.ButtonComponent;
import com.lzlm.component.ListComponent;
import com.lzlm.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

import unnamed.BaseView;
import unnamed.ComponentTree;
import unnamed.GameGraphics;
import unnamed.ItemInfo;
import unnamed.ListCellKey;
import unnamed.ListLayoutHandler;
import unnamed.ListenerBroadcaster;
import unnamed.PropertyFile;
import unnamed.ResponseAdapter;
import unnamed.StrengthItemListener;
import unnamed.StringUtil;
import unnamed.TextValueProvider;

/**
 * The strength items (体力道具 of ui-hero.properties) for a hero: its name and stamina, and the
 * items; a tapped item is used on the hero, and StrengthItemListener takes the reply.
 */
public class StrengthItemListView extends BaseView implements ListLayoutHandler, TextValueProvider {
	private final String listKey = "列表";
	private final String nameKey = "名字";
	private final String staminaKey = "体力";
	private final String closeKey = "关闭";
	private final int rowHeight = 56;
	private final ItemInfo hero;
	/**
	 * Starts empty, so the list has zero rows if the properties file cannot be read.
	 */
	private String[] items = new String[0];
	private ListComponent list;
	private ResponseAdapter listener;

	public StrengthItemListView(ItemInfo hero) {
		super("strength_item_list.bin");
		this.hero = hero;
	}

	@Override
	protected void init(ComponentTree tree, Hashtable images, int width, int height) {
		try {
			PropertyFile ui = PropertyFile.load(GameMIDlet.getCnPath() + "ui-hero.properties", "utf-8");
			// The split pieces become the rows in order, and a picked row's text is what
			// useStrengthItem receives.
			items = StringUtil.split(ui.get("体力道具"), ",");
		} catch (IOException e) {
			// A read failure is only printed: items keeps its empty array and the view opens with
			// no rows.
			e.printStackTrace();
		}
		list = (ListComponent) tree.getComponent(listKey);
		list.setLayoutHandler(this);
		((TextComponent) tree.getComponent(nameKey)).setTextProvider(this);
		((TextComponent) tree.getComponent(staminaKey)).setTextProvider(this);
		listener = new StrengthItemListener(this);
		ListenerBroadcaster.getInstance().addListener(listener);
	}

	@Override
	protected void onHide() {
		ListenerBroadcaster.getInstance().removeListener(listener);
	}

	public String getText(TextComponent c) {
		// Every component other than 名字 shows the hero's stamina.
		return nameKey.equals(c.getName()) ? hero.getName() : String.valueOf(hero.getStamina());
	}

	public int getItemCount(ListComponent component) {
		return items.length;
	}

	public int getItemHeight(ListComponent component, int index) {
		return rowHeight;
	}

	public void paintItem(ListComponent component, GameGraphics g, int index, boolean selected, int x, int y,
			int width, int height) {
		// Each row is a filled box inset 4 pixels on every side, with the item name drawn 16
		// pixels in from the left and centred vertically.
		g.setColor(selected ? 0x5a4630 : 0x2d2d44);
		g.fillRect(x + 4, y + 4, width - 8, height - 8);
		g.setColor(0xffffff);
		g.drawString(items[index], x + 16, y + height / 2, GameGraphics.LEFT | GameGraphics.VCENTER);
	}

	@Override
	protected void pointerPressed(int x, int y) {
		// The list gets each pointer event with a zero origin before the base view handles it.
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
		if (key instanceof ListCellKey) {
			getViewStack().push(new LoadingView());
			// The row index in the key picks the item name, and the request carries that name
			// rather than the index.
			GameMIDlet.getPlayerData().getSender().useStrengthItem(hero.getUid(), items[((ListCellKey) key).getIndex()]);
		} else if (key instanceof ButtonComponent && closeKey.equals(((ButtonComponent) key).getName())) {
			getViewStack().remove(this);
		}
	}
}
