/*
 * Lets the player pick heroes of the current city in a paged grid, then either send them into the
 * battle with battle.send or request supply for them. The constructor snapshots the city's heroes.
 * init keeps those with getState() 0, sorts them through CityManager, wraps each in a
 * HeroSelectCell, works out the page count and registers this view as handler for the grid, pager,
 * march button label and text fields. Grid taps reach onAction, which toggles a cell up to
 * maxSelect, enables or disables both buttons and refreshes the count and march time texts. The
 * listener added in init is removed in release, and the static accessors give outside code access
 * to private state.
 */
package com.lorlevo.battle.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;
import com.lzlm.component.ButtonComponent;
import com.lzlm.component.GridComponent;
import com.lzlm.component.PageComponent;
import com.lzlm.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import unnamed.HeroSelection;
import unnamed.HeroSelectListener;
import unnamed.HeroSelectCell;
import unnamed.CityManager;
import unnamed.CostBar;
import unnamed.HeroCost;
import unnamed.ResponseAdapter;
import unnamed.TimeFormatter;
import unnamed.BaseView;
import unnamed.UiComponent;
import unnamed.ComponentTree;
import unnamed.ButtonLabelPainter;
import unnamed.GridLayoutHandler;
import unnamed.PageMetrics;
import unnamed.TextValueProvider;
import unnamed.GridCell;
import unnamed.PropertyFile;
import unnamed.StringUtil;
import unnamed.GameGraphics;
import unnamed.ListenerBroadcaster;
import unnamed.ItemInfo;

public class HeroSelectListView extends BaseView implements ButtonLabelPainter, GridLayoutHandler, PageMetrics, TextValueProvider {
	private HeroSelection battle;
	/**
	 * Set only by the two-argument constructor and read only through isSelectOnly; with the
	 * one-argument constructor it stays false.
	 */
	private boolean selectOnly;
	private ItemInfo[] heroes;

	/**
	 * Cost total last reported to costBar. init seeds it with the summed cost of every candidate
	 * hero, so updateCost reports nothing until the cells' summed cost differs from that.
	 */
	private int lastCost;
	private CostBar costBar;

	/**
	 * One cell per candidate hero, in sorted order and addressed through cellIndex. It is null
	 * until init runs, which is why updateCost checks it.
	 */
	public HeroSelectCell[] heroCells;

	private String noSoldiersMsg;
	private String lowStaminaMsg;
	private String titleText;
	private String countText;
	private String timeText;
	private String supplySuccessMsg;
	private String noSupplyMsg;
	private String garrisonSuccessMsg;

	private GridComponent heroGrid;
	private ButtonComponent supplyButton;
	protected ButtonComponent marchButton;
	public final String closeKey = "关闭";
	private final String gridKey = "网格";
	private final String pageKey = "页号";
	private final String countKey = "数量";
	private final String supplyKey = "补给";
	private final String marchKey = "出征";
	private final String targetKey = "目标";
	private final String taskKey = "任务";
	private final String timeKey = "时间";
	
	/**
	 * Both focus values stay -1 until onSelect sees a GridCell; the grid reads them back as its
	 * selected position.
	 */
	protected int focusRow = -1;
	protected int focusColumn = -1;
	/**
	 * Cap on cells selected at once. onAction enforces it and countText shows it, for example
	 * "2/5".
	 */
	private int maxSelect = 5;
	/**
	 * Ceiling of candidates over the grid cells per page, set in init; it is 0 when there are no
	 * candidates.
	 */
	private int pageCount;
	private ResponseAdapter dataListener = new HeroSelectListener(this);

	public HeroSelectListView(HeroSelection battle, boolean selectOnly) {
		this(battle);
		this.selectOnly = selectOnly;
	}

	/**
	 * Flat index into heroCells: each page step skips one full getColumnCount()*getRowCount() block.
	 * Example: getColumnCount()=3, getRowCount()=2, page=1, row=1, column=2 gives 6+3+2=11.
	 */
	private int cellIndex(GridComponent grid, int column, int row, int page) {
		return page * grid.getColumnCount() * grid.getRowCount() + row * grid.getColumnCount() + column;
	}

	public static String getTitleText(HeroSelectListView view) {
		return view.titleText;
	}

	public static boolean isSelectOnly(HeroSelectListView view) {
		return view.selectOnly;
	}

	public static HeroSelection getBattle(HeroSelectListView view) {
		return view.battle;
	}

	public static void updateCost(HeroSelectListView view) {
		view.updateCost();
	}

	public static String getGarrisonSuccessMsg(HeroSelectListView view) {
		return view.garrisonSuccessMsg;
	}

	/**
	 * Loads the "battle_fighter_list.bin" layout. The hero list is read from the current city at
	 * construction, so init filters that snapshot rather than fresh data.
	 */
	public HeroSelectListView(HeroSelection battle) {
		super("battle_fighter_list.bin");
		this.battle = battle;
		heroes = CityManager.getInstance().getCity(CityManager.getInstance().getCurrentCityId()).getHeroes();
	}

	private int countSelected() {
		int count = 0;
		for (int i = 0; i < heroCells.length; i++) {
			if (heroCells[i].isSelected()) {
				count++;
			}
		}
		return count;
	}

	private void updateCountText() {
		countText = this.countSelected() + "/" + maxSelect;
	}

	/**
	 * Only the change since the last call is passed to the cost bar, and it is redrawn only when
	 * that change is non-zero. Cells whose getHero() is null add nothing.
	 */
	private void updateCost() {
		int current = 0;
		if (heroCells != null) {
			for (int i = 0; i < heroCells.length; i++) {
				if (heroCells[i].getHero() != null) {
					current += HeroCost.of(heroCells[i].getHero());
				}
			}
		}

		// Example: with lastCost 300 and a current sum of 250, -50 goes to setValue and lastCost
		// becomes 250.
		int delta = current - lastCost;
		if (delta != 0) {
			costBar.setValue(delta);
			costBar.show();
			lastCost = current;
		}
	}

	@Override
	public int getSelectedColumn(GridComponent grid) {
		return focusColumn;
	}

	@Override
	public int getPageCount(PageComponent page) {
		return getPageCount(heroGrid);
	}

	@Override
	public String getButtonText(ButtonComponent button) {
		// Only the march button gets a label, taken from battle.getSendLabel(); every other button
		// gets null.
		return marchKey.equals(button.getName()) ? battle.getSendLabel() : null;
	}

	@Override
	public String getText(TextComponent text) {
		// Maps the count, target, task and time fields to their values; any other name yields
		// null.
		return text.getName().equals(countKey) ? countText : (text.getName().equals(targetKey)) ? battle
				.getTarget() : (text.getName().equals(taskKey)) ? battle.getTask() : (text.getName()
				.equals(timeKey)) ? timeText : null;
	}

	/**
	 * Draws nothing for any component.
	 */
	@Override
	public void paint(UiComponent button, boolean state, GameGraphics g, int x, int y, int w,
			int h) {
	}

	@Override
	protected void init(ComponentTree tree, Hashtable imageCache, int w, int h) {
		// Registered before anything else and removed again in release().
		ListenerBroadcaster.getInstance().addListener(dataListener);
		// An IOException skips the rest of this block, leaving the remaining messages null and
		// costBar uncreated; paint checks costBar for that reason.
		try {
			PropertyFile p = PropertyFile.load(
					GameMIDlet.getCnPath() + "ui-battle.properties",
					"utf-8");
			noSoldiersMsg = p.get("battle_fighter_list.将领未配兵");
			lowStaminaMsg = p.get("battle_fighter_list.将领体力不足");

			titleText = battle.getTitle();

			supplySuccessMsg = p.get("battle_fighter_list.补给成功");
			noSupplyMsg = p.get("battle_fighter_list.没有补给");

			PropertyFile pp = PropertyFile.load(
					GameMIDlet.getCnPath() + "ui-city.properties",
					"utf-8");
			garrisonSuccessMsg = pp.get("city_info.驻防成功提示");
			// The ${city} placeholder in the garrison message is replaced with the battle target.
			garrisonSuccessMsg = StringUtil.replace(garrisonSuccessMsg,
					"${city}", battle.getTarget());

			costBar = new CostBar();
			costBar.init(imageCache);
		} catch (IOException e) {
			e.printStackTrace();
		}

		Vector vHero = new Vector();
		// Only heroes whose getState() is 0 are offered to sortHeroes for the final candidate list.
		for (int i = 0; i < heroes.length; i++) {
			if (heroes[i].getState() == 0) {
				vHero.addElement(heroes[i]);
			}
		}

		// The order returned here fixes the order of heroCells and so the grid position of every
		// hero.
		Vector vCanSelect = CityManager.getInstance().sortHeroes(vHero);

		heroGrid = (GridComponent) tree.getComponent(gridKey);
		heroCells = new HeroSelectCell[vCanSelect.size()];
		for (int i = 0; i < heroCells.length; i++) {
			heroCells[i] = new HeroSelectCell((ItemInfo) vCanSelect.elementAt(i));
			heroCells[i].setup(imageCache, this, heroGrid.getCellWidth());
			// Seeds lastCost, so the cost bar stays quiet until the set of cells with a hero
			// changes.
			lastCost += HeroCost.of((ItemInfo) vCanSelect
					.elementAt(i));
		}
		// Example: a 3x2 grid has 6 cells per page; 13 heroes give 13/6 = 2 with remainder 1, so 3
		// pages.
		int span = heroGrid.getColumnCount() * heroGrid.getRowCount();
		pageCount = vCanSelect.size() / span;
		if (vCanSelect.size() % span != 0) {
			pageCount++;
		}
		heroGrid.setHandler(this);

		supplyButton = (ButtonComponent) tree.getComponent(supplyKey);
		// Both action buttons start disabled and are only enabled once at least one hero is
		// selected.
		supplyButton.setEnabled(false);

		marchButton = (ButtonComponent) tree.getComponent(marchKey);
		marchButton.setEnabled(false);
		marchButton.setLabelPainter(this);

		updateCountText();
		// The march time reads as a formatted zero until a hero is selected.
		timeText = TimeFormatter.format(0L);

		((TextComponent) tree.getComponent(targetKey)).setTextProvider(this);
		((TextComponent) tree.getComponent(taskKey)).setTextProvider(this);
		((TextComponent) tree.getComponent(timeKey)).setTextProvider(this);
		((TextComponent) tree.getComponent(countKey)).setTextProvider(this);
		((PageComponent) tree.getComponent(pageKey)).setMetrics(this, heroGrid.getPagerStyle());
	}

	@Override
	protected void paint(GameGraphics g) {
		super.paint(g);
		if (costBar != null) {
			costBar.paint(g, getWidth() / 2, getHeight() / 2);
		}
	}

	@Override
	public void paintCell(GridComponent grid, GameGraphics g, int page,
			int row, int column, boolean selected, int x, int y, int w, int h) {
		int cellIndex = cellIndex(grid, column, row, page);
		// The last page may be only partly filled, so indices past the candidate count are left
		// blank.
		if (cellIndex < heroCells.length) {
			heroCells[cellIndex].paint(g, x, y, selected);
		}
	}

	@Override
	protected void onSelect(Object obj) {
		super.onSelect(obj);
		if (obj instanceof GridCell) {
			GridCell cell = (GridCell) obj;
			focusRow = cell.getRow();
			focusColumn = cell.getColumn();
		}
	}

	@Override
	public int getSelectedRow(GridComponent grid) {
		return focusRow;
	}

	@Override
	public int getCurrentPage(PageComponent page) {
		return heroGrid.getCurrentPage();
	}

	@Override
	protected void pointerPressed(int x, int y) {
		// Passes the touch to the grid with zero offsets before the base view handles it.
		heroGrid.pointerPressed(0, 0, x, y);
		super.pointerPressed(x, y);
	}

	@Override
	public int getPageCount(GridComponent grid) {
		return pageCount;
	}

	@Override
	protected void pointerReleased(int x, int y) {
		heroGrid.pointerReleased(0, 0, x, y);
		super.pointerReleased(x, y);
	}

	@Override
	protected void onAction(Object obj) {
		if (obj instanceof ButtonComponent) {
			ButtonComponent button = (ButtonComponent) obj;
			if (button.getName() != null) {
				if (button.getName().equals(closeKey)) {
					getViewStack().remove(this);

				} else if (button.getName().equals(supplyKey)) {
					// The loading view is pushed before the request is sent. Each selected hero's
					// getUid() value is followed by a comma, so the list ends with one.
					getViewStack().push(new LoadingView());
					int heroId = -1;
					StringBuffer heroList = new StringBuffer();
					for (int i = 0; i < heroCells.length; i++) {
						if (heroCells[i].isSelected()) {
							// heroId is overwritten on each match, so it ends as the last selected
							// hero in array order.
							heroId = heroCells[i].getHero().getHeroId();
							heroList.append(heroCells[i].getHero().getUid());
							heroList.append(",");
						}
					}
					GameMIDlet.getPlayerData().getSender().supplyHeroes(
							heroId, heroList.toString());

				} else if (button.getName().equals(marchKey)) {
					// Selected heroes are collected in cell order and become the array passed to
					// battle.send.
					Vector vSelected = new Vector();
					for (int i = 0; i < heroCells.length; i++) {
						if (heroCells[i].isSelected()) {
							vSelected.addElement(heroCells[i].getHero());
						}
					}
					ItemInfo[] heroesSelected = new ItemInfo[vSelected
							.size()];
					vSelected.copyInto(heroesSelected);

					// The loading view is pushed before battle.send is called.
					getViewStack().push(new LoadingView());
					battle.send(heroesSelected);
				}
			}

		} else if (obj instanceof GridCell) {
			GridCell cell = (GridCell) obj;
			int index = cellIndex(heroGrid, cell.getColumn(), cell
					.getRow(), cell.getPage());
			// Taps on empty slots of the last page are ignored.
			if (index < heroCells.length) {
				if (heroCells[index].getHero() != null) {
					ItemInfo hero = heroCells[index].getHero();
					// These checks run before any toggle. A hero with no troops, or with stamina
					// below 5 when battle.needsStamina() is true, gets a dialog and is not
					// toggled.
					if (hero.getTroopCount() <= 0) {
						getViewStack().push(new InfoDialogView(noSoldiersMsg));
						return;
					}
					if (hero.getStamina() < 5 && battle.needsStamina()) {
						getViewStack().push(new InfoDialogView(lowStaminaMsg));
						return;
					}
				}

				// Deselecting is always allowed. Selecting is allowed only below maxSelect; at the
				// cap the tap is ignored with no message.
				if (heroCells[index].isSelected()
						|| countSelected() < maxSelect) {
					heroCells[index].setSelected(!heroCells[index].isSelected());
				} else {
					return;
				}

				// The scan stops at the first selected cell, since one is enough to enable the
				// buttons.
				boolean noneSelected = true;
				for (int i = 0; i < heroCells.length && noneSelected; i++) {
					if (heroCells[i].isSelected()) {
						noneSelected = false;
					}
				}
				// 没有选中任何英雄,则不能出征
				marchButton.setEnabled(!noneSelected);
				supplyButton.setEnabled(!noneSelected);

				updateCountText();

				// March time is recomputed from the whole current selection and drops back to a
				// formatted zero when none is left.
				Vector v = new Vector();
				for (int i = 0; i < heroCells.length; i++) {
					if (heroCells[i].isSelected()) {
						v.addElement(heroCells[i].getHero());
					}
				}
				ItemInfo[] heroes = new ItemInfo[v.size()];
				v.copyInto(heroes);
				if (heroes.length > 0) {
					timeText = TimeFormatter.format(this.battle.getMarchTime(heroes));
				} else {
					timeText = TimeFormatter.format(0L);
				}
			}

		}
	}

	@Override
	protected void pointerDragged(int x, int y) {
		heroGrid.pointerDragged(true, 0, 0, x, y);
		super.pointerDragged(x, y);
	}

	@Override
	protected void release() {
		// Undoes the addListener from init so the broadcaster no longer refers to this view.
		ListenerBroadcaster.getInstance().removeListener(
				dataListener);
		super.release();
	}
}
