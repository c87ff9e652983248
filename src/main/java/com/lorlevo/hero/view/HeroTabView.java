/*
 * Base class of the hero tabs: each subclass names its layout and tab index, and decides through
 * shows which of the city's heroes it lists. init loads the tab titles and labels from
 * ui-hero.properties, hooks up the tab bar and the list if the layout has one, and fills heroes.
 * onShown refills the list whenever the view is back on top. Tab taps go to HeroViewManager, row
 * taps go to onHero, and pointer events go to the list before the base view.
 */
package com.lorlevo.hero.view;

import com.lorlevo.GameMIDlet;
import com.lzlm.component.ButtonComponent;
import com.lzlm.component.ListComponent;
import com.lzlm.component.TabComponent;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import unnamed.BaseView;
import unnamed.ComponentTree;
import unnamed.GameGraphics;
import unnamed.HeroViewManager;
import unnamed.ItemInfo;
import unnamed.ListCellKey;
import unnamed.ListLayoutHandler;
import unnamed.PropertyFile;
import unnamed.ScoreInfo;
import unnamed.StringUtil;
import unnamed.TabHandler;
import unnamed.TabKey;

/**
 * One of HeroViewManager's tabs (管理, 训练, 俘虏, 空闲, 伤兵 in ui-hero.properties): the tab bar, the
 * city's heroes that the tab shows (a row: name, level, soldiers, stamina, state), and 关闭. Another
 * tab opens through HeroViewManager, which closes this one. An empty-state tab has no 列表.
 */
public abstract class HeroTabView extends BaseView implements TabHandler, ListLayoutHandler {
	private final String tabKey = "标签";
	private final String listKey = "列表";
	private final String closeKey = "关闭";
	private final int rowHeight = 56;
	protected final ScoreInfo city;
	/**
	 * Index of this tab in the bar; the bar shows it as selected, and a tap on it does nothing.
	 */
	private final int tab;
	protected PropertyFile ui;
	protected ListComponent list;
	/**
	 * The heroes shown, in the city's order; loadHeroes rebuilds it, and the list and row taps
	 * read it.
	 */
	protected Vector heroes = new Vector();
	private String[] tabs;

	protected HeroTabView(String layout, ScoreInfo city, int tab) {
		super(layout);
		this.city = city;
		this.tab = tab;
	}

	/** Whether the tab's list shows the hero. */
	protected abstract boolean shows(ItemInfo hero);

	@Override
	protected void init(ComponentTree tree, Hashtable images, int width, int height) {
		try {
			ui = PropertyFile.load(GameMIDlet.getCnPath() + "ui-hero.properties", "utf-8");
			// The titles are one comma-separated value, so "a,b,c" makes three tabs.
			tabs = StringUtil.split(ui.get("标签"), ",");
		} catch (IOException e) {
			e.printStackTrace();
		}
		((TabComponent) tree.getComponent(tabKey)).setTabHandler(this);
		list = (ListComponent) tree.getComponent(listKey);
		// An empty-state layout has no list, so every list call below is guarded.
		if (list != null) {
			list.setLayoutHandler(this);
		}
		loadHeroes();
	}

	protected void loadHeroes() {
		// The list is cleared first so a reload never doubles entries; a city with no hero array
		// leaves it empty.
		heroes.removeAllElements();
		for (int i = 0; city.getHeroes() != null && i < city.getHeroes().length; i++) {
			if (shows(city.getHeroes()[i])) {
				heroes.addElement(city.getHeroes()[i]);
			}
		}
	}

	/** Back on top: the heroes again, as the city's updates left them. */
	@Override
	protected void onShown() {
		loadHeroes();
	}

	/** A row was tapped: nothing unless the tab says otherwise. */
	protected void onHero(ItemInfo hero) {
	}

	public boolean isTabBarVisible() {
		return true;
	}

	public int getSelectedTab(TabComponent c) {
		return tab;
	}

	public int getTabCount(TabComponent c) {
		// There are no tabs if the titles failed to load.
		return tabs != null ? tabs.length : 0;
	}

	public String getTabTitle(TabComponent c, int index) {
		return tabs[index];
	}

	public void paintTab(TabComponent c, GameGraphics g, int index, int x, int y, int w, int h) {
	}

	public int getItemCount(ListComponent component) {
		return heroes.size();
	}

	public int getItemHeight(ListComponent component, int index) {
		return rowHeight;
	}

	public void paintItem(ListComponent component, GameGraphics g, int index, boolean selected, int x, int y,
			int width, int height) {
		ItemInfo hero = (ItemInfo) heroes.elementAt(index);
		// Selected rows and chosen rows share the same highlight colour.
		g.setColor(selected || isChosen(hero) ? 0x5a4630 : 0x2d2d44);
		g.fillRect(x + 4, y + 4, width - 8, height - 8);
		g.setColor(0xffffff);
		// All columns are centred on the row's middle; with width 400 the level sits at 100, the
		// soldiers at 160, the stamina at 240, and the state right-aligned at 384.
		int middle = y + height / 2;
		g.drawString(hero.getName() != null ? hero.getName() : "", x + 16, middle, GameGraphics.LEFT | GameGraphics.VCENTER);
		g.setColor(0xc8c8c8);
		g.drawString("Lv" + hero.getLevel(), x + width / 4, middle, GameGraphics.LEFT | GameGraphics.VCENTER);
		g.drawString(ui.get("兵力") + hero.getTroopCount(), x + width * 2 / 5, middle, GameGraphics.LEFT | GameGraphics.VCENTER);
		g.drawString(ui.get("体力") + hero.getStamina(), x + width * 3 / 5, middle, GameGraphics.LEFT | GameGraphics.VCENTER);
		// The state number picks the label, so state 3 reads 状态.3.
		g.drawString(ui.get("状态." + hero.getState()), x + width - 16, middle, GameGraphics.RIGHT | GameGraphics.VCENTER);
	}

	/** Whether the row shows as chosen: no row unless the tab says otherwise. */
	protected boolean isChosen(ItemInfo hero) {
		return false;
	}

	@Override
	protected void pointerPressed(int x, int y) {
		if (list != null) {
			list.pointerPressed(0, 0, x, y);
		}
		super.pointerPressed(x, y);
	}

	@Override
	protected void pointerDragged(int x, int y) {
		if (list != null) {
			list.pointerDragged(0, 0, x, y);
		}
		super.pointerDragged(x, y);
	}

	@Override
	protected void pointerReleased(int x, int y) {
		if (list != null) {
			list.pointerReleased(0, 0, x, y);
		}
		super.pointerReleased(x, y);
	}

	@Override
	protected void onAction(Object key) {
		if (key instanceof TabKey) {
			int index = ((TabKey) key).getIndex();
			// Tapping the current tab is ignored; any other index goes to the manager along with
			// this view and its stack.
			if (index != tab) {
				HeroViewManager.getInstance().showView(city, getViewStack(), this, index);
			}
		} else if (key instanceof ListCellKey) {
			// The cell index picks from heroes, so it follows the filtered order, not the city's
			// array.
			onHero((ItemInfo) heroes.elementAt(((ListCellKey) key).getIndex()));
		} else if (key instanceof ButtonComponent && closeKey.equals(((ButtonComponent) key).getName())) {
			getViewStack().remove(this);
		}
	}
}
