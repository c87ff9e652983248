/*
 * Shows the attacker and defender units of either a legion battle or a garrison battle in two
 * lists, with hero and troop totals. Each constructor stores one source. buildLists reads both
 * unit arrays from it, wraps every unit in a MilitaryUnitCell and resets both lists. init must
 * look up the list components before calling buildLists, because it reads their item widths. The
 * refresh button requests fresh data for the stored source and shows a loading view. The static
 * setters and refreshLists let outside code swap the source and rebuild. The listener added in
 * init is removed in release.
 */
package com.lorlevo.battle.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.LoadingView;
import com.lzlm.component.ButtonComponent;
import com.lzlm.component.ListComponent;
import com.lzlm.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

import unnamed.MilitaryUnitCell;
import unnamed.MilitaryLookupListener;
import unnamed.ResponseAdapter;
import unnamed.BaseView;
import unnamed.ComponentTree;
import unnamed.ListLayoutHandler;
import unnamed.TextValueProvider;
import unnamed.ListCellKey;
import unnamed.PropertyFile;
import unnamed.GameGraphics;
import unnamed.ListenerBroadcaster;
import unnamed.LegionBattle;
import unnamed.GarrisonBattle;
import unnamed.MilitaryUnit;

public class MilitaryLookupView extends BaseView implements ListLayoutHandler, TextValueProvider {
	private LegionBattle legionInfo;
	private GarrisonBattle garrisonInfo;
	/**
	 * Package-visible and null until buildLists finds a source; text lookups report 0 while it is
	 * null.
	 */
	MilitaryUnit[] attackerUnits;
	MilitaryUnit[] defenderUnits;
	private MilitaryUnitCell[] attackerCells;
	private MilitaryUnitCell[] defenderCells;

	private String noLegionMsg;

	private ListComponent attackerList;
	private ListComponent defenderList;

	private final String attackerHeroKey = "攻方武将";
	private final String attackerTroopKey = "攻方兵力";
	private String attackerListKey = "攻方列表";
	private final String defenderHeroKey = "守方武将";
	private final String defenderTroopKey = "守方兵力";
	private String defenderListKey = "守方列表";
	private final String refreshKey = "刷新";
	private String closeKey = "关闭";

	private ResponseAdapter dataListener;

	/**
	 * With neither source set, buildLists leaves both lists empty and every total reads 0.
	 */
	public MilitaryLookupView() {
		super("battle_hero_info.bin");
		dataListener = new MilitaryLookupListener(this);
	}

	public MilitaryLookupView(LegionBattle legionInfo) {
		this();
		this.legionInfo = legionInfo;
	}

	public MilitaryLookupView(GarrisonBattle garrisonInfo) {
		this();
		this.garrisonInfo = garrisonInfo;
	}

	/**
	 * Example: units with 2 and 3 heroes give 5.
	 */
	private int sumHeroes(MilitaryUnit[] units) {
		int sum = 0;
		for (int i = 0; i < units.length; i++) {
			sum += units[i].getHeroCount();
		}
		return sum;
	}

	/**
	 * Stores the source and returns the same value; the lists are only rebuilt when refreshLists
	 * is called.
	 */
	public static LegionBattle setLegionInfo(MilitaryLookupView view, LegionBattle legionInfo) {
		view.legionInfo = legionInfo;
		return legionInfo;
	}

	public static GarrisonBattle setGarrisonInfo(MilitaryLookupView view, GarrisonBattle garrisonInfo) {
		view.garrisonInfo = garrisonInfo;
		return garrisonInfo;
	}

	public static void refreshLists(MilitaryLookupView view) {
		view.buildLists();
	}

	/**
	 * Troop counts are summed in a long, so a large combined total does not overflow an int.
	 */
	private long sumTroops(MilitaryUnit[] units) {
		long sum = 0;
		for (int i = 0; i < units.length; i++) {
			sum += units[i].getTroopCount();
		}
		return sum;
	}

	public static String getNoLegionMsg(MilitaryLookupView view) {
		return view.noLegionMsg;
	}

	/**
	 * The garrison source is read after the legion source, so it wins when both are set. With
	 * neither set, the unit arrays keep whatever they last held.
	 */
	private void buildLists() {
		if (legionInfo != null) {
			attackerUnits = legionInfo.getAttackers();
			defenderUnits = legionInfo.getDefenders();
		}

		if (garrisonInfo != null) {
			attackerUnits = garrisonInfo.getAttackers();
			defenderUnits = garrisonInfo.getDefenders();
		}

		// Cells are cleared first, so a null unit array leaves an empty list rather than stale
		// rows.
		attackerCells = null;
		if (attackerUnits != null) {
			attackerCells = new MilitaryUnitCell[attackerUnits.length];
			for (int i = 0; i < attackerUnits.length; i++) {
				attackerCells[i] = new MilitaryUnitCell(attackerUnits[i]);
				attackerCells[i].setup(getResources(), attackerList.getItemWidth(), this);
			}
		}
		// The list is reset after its cells are rebuilt so it picks up the new item count.
		attackerList.reset();

		defenderCells = null;
		if (defenderUnits != null) {
			defenderCells = new MilitaryUnitCell[defenderUnits.length];
			for (int i = 0; i < defenderUnits.length; i++) {
				defenderCells[i] = new MilitaryUnitCell(defenderUnits[i]);
				defenderCells[i].setup(getResources(), defenderList.getItemWidth(), this);
			}
		}
		defenderList.reset();
	}

	@Override
	public int getItemCount(ListComponent list) {
		int count = 0;
		if (list == attackerList) {
			if (attackerCells != null) {
				count = attackerCells.length;
			}
		} else if (list == defenderList) {
			if (defenderCells != null) {
				count = defenderCells.length;
			}
		}
		return count;
	}

	@Override
	public int getItemHeight(ListComponent list, int index) {
		// An index past the cells, or a side with no cells, gets height 0.
		int h = 0;
		if (list == attackerList) {
			if (attackerCells != null && index < attackerCells.length) {
				h = attackerCells[index].getHeight();
			}
		} else if (list == defenderList) {
			if (defenderCells != null && index < defenderCells.length) {
				h = defenderCells[index].getHeight();
			}
		}
		return h;
	}

	@Override
	public String getText(TextComponent text) {
		if (text.getName().equals(attackerHeroKey)) {
			if (attackerUnits != null) {
				return String.valueOf(sumHeroes(attackerUnits));
			} else {
				return String.valueOf(0);
			}
		} else if (text.getName().equals(attackerTroopKey)) {
			if (attackerUnits != null) {
				return String.valueOf(sumTroops(attackerUnits));
			} else {
				return String.valueOf(0);
			}
		} else if (text.getName().equals(defenderHeroKey)) {
			if (defenderUnits != null) {
				return String.valueOf(sumHeroes(defenderUnits));
			} else {
				return String.valueOf(0);
			}
		} else if (text.getName().equals(defenderTroopKey)) {
			if (defenderUnits != null) {
				return String.valueOf(sumTroops(defenderUnits));
			} else {
				return String.valueOf(0);
			}
		}
		return "";
	}

	@Override
	protected void init(ComponentTree tree, Hashtable imageCache, int w, int h) {
		ListenerBroadcaster.getInstance().addListener(dataListener);

		((TextComponent)tree.getComponent(attackerHeroKey)).setTextProvider(this);
		((TextComponent)tree.getComponent(attackerTroopKey)).setTextProvider(this);
		((TextComponent)tree.getComponent(defenderHeroKey)).setTextProvider(this);
		((TextComponent)tree.getComponent(defenderTroopKey)).setTextProvider(this);
		((ListComponent)tree.getComponent(attackerListKey)).setLayoutHandler(this);
		((ListComponent)tree.getComponent(defenderListKey)).setLayoutHandler(this);
		
		try {
			PropertyFile p = PropertyFile.load(GameMIDlet.getCnPath()+"ui-fight.properties", "utf-8");
			noLegionMsg = p.get("legion_battle.没有形成战局");
		} catch (IOException e) {
			e.printStackTrace();
		}

		// The list fields must be set before buildLists, which reads their item widths and resets
		// them.
		attackerList = (ListComponent)tree.getComponent(attackerListKey);
		defenderList = (ListComponent)tree.getComponent(defenderListKey);

		buildLists();
	}

	@Override
	public void paintItem(ListComponent list, GameGraphics g, int index, boolean selected, int xOffset, int yOffset, int itemW, int itemH) {
		// Each list paints only its own side's cells, and an out-of-range index is skipped.
		if (list == attackerList) {
			if (attackerCells != null && index < attackerCells.length) {
				attackerCells[index].paint(g, xOffset, yOffset, selected);
			}
		}
		if (list == defenderList) {
			if (defenderCells != null && index < defenderCells.length) {
				defenderCells[index].paint(g, xOffset, yOffset, selected);
			}
		}
	}

	@Override
	protected void pointerPressed(int x, int y) {
		// findKeyAt picks the list under the point, and only that list receives the press.
		Object obj = findKeyAt(x, y);
		if (obj instanceof ListCellKey) {
			if (((ListCellKey)obj).getList() == attackerList) {
				attackerList.pointerPressed(0, 0, x, y);
			} else if (((ListCellKey)obj).getList() == defenderList) {
				defenderList.pointerPressed(0, 0, x, y);
			}
		}
		super.pointerPressed(x, y);
	}

	@Override
	protected void pointerReleased(int x, int y) {
		Object obj = findKeyAt(x, y);
		if (obj instanceof ListCellKey) {
			if (((ListCellKey)obj).getList() == attackerList) {
				attackerList.pointerReleased(0, 0, x, y);
			} else if (((ListCellKey)obj).getList() == defenderList) {
				defenderList.pointerReleased(0, 0, x, y);
			}
		}
		super.pointerReleased(x, y);
	}

	@Override
	protected void onAction(Object obj) {
		if (obj instanceof ButtonComponent) {
			ButtonComponent button = (ButtonComponent)obj;
			if (button.getName().equals(closeKey)) {
				getViewStack().remove(this);
			} else if (refreshKey.equals(button.getName())) {
				// A legion refresh asks by the battle id, while a garrison refresh takes no
				// argument. With no source set, the button does nothing.
				if (legionInfo != null) {
					getViewStack().push(new LoadingView());
					GameMIDlet.getPlayerData().getSender().requestLegionInfo(legionInfo.getId());
				} else if (garrisonInfo != null) {
					getViewStack().push(new LoadingView());
					GameMIDlet.getPlayerData().getSender().requestGarrisonInfo();
				}
			}
		}
	}

	@Override
	protected void pointerDragged(int x, int y) {
		Object obj = findKeyAt(x, y);
		if (obj instanceof ListCellKey) {
			if (((ListCellKey)obj).getList() == attackerList) {
				attackerList.pointerDragged(0, 0, x, y);
			} else if (((ListCellKey)obj).getList() == defenderList) {
				defenderList.pointerDragged(0, 0, x, y);
			}
		}
		super.pointerDragged(x, y);
	}

	@Override
	protected void release() {
		// Removes the listener registered in init before the base view is released.
		ListenerBroadcaster.getInstance().removeListener(dataListener);
		super.release();
	}
}
