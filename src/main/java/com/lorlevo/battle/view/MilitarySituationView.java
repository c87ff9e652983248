/*
 * Lists the player's troops from ArmyManager as TroopSituationItem rows. It serves as their row
 * handler, pushing a detail view, a recall confirmation or a hero list on request. The troop array
 * and the UI texts are taken once in the constructor. init wires up the tab bar and list, reads
 * the recall text and builds the rows. Tab taps are handed to ArmyManager, and touch, select and
 * deselect events are forwarded to the list and to the row under the key.
 */
package com.lorlevo.battle.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.role.view.ArmyGarrisonListView;
import com.lorlevo.view.ConfirmDialogView;
import com.lzlm.component.ButtonComponent;
import com.lzlm.component.ListComponent;
import com.lzlm.component.TabComponent;

import java.io.IOException;
import java.util.Hashtable;

import unnamed.ArmyManager;
import unnamed.TroopRowHandler;
import unnamed.TroopSituationItem;
import unnamed.TroopDetailView;
import unnamed.RecallConfirmHandler;
import unnamed.PlayTimeTracker;
import unnamed.ResponseAdapter;
import unnamed.BaseView;
import unnamed.ComponentTree;
import unnamed.ListLayoutHandler;
import unnamed.TabHandler;
import unnamed.ListCellKey;
import unnamed.TabKey;
import unnamed.PropertyFile;
import unnamed.GameGraphics;
import unnamed.ListenerBroadcaster;
import unnamed.SituationListener;
import unnamed.Troop;

public class MilitarySituationView extends BaseView implements TroopRowHandler, ListLayoutHandler, TabHandler {
	private String tabKey;
	private String listKey;
	private String closeKey;
	private TroopSituationItem[] situationItems;
	private ListComponent situationList;
	private Troop[] troops;

	private PropertyFile uiTexts;
	private ResponseAdapter dataListener;
	private String recallConfirmMsg;

	public MilitarySituationView() {
		super("battle_situation.bin");
		tabKey = "标签";
		listKey = "列表";
		closeKey = "关闭";
		// Snapshot of the troops taken once; rows are built from this array in init.
		troops = ArmyManager.getInstance().getTroops();
		dataListener = new SituationListener(this);
		try {
			// Kept for init, which reads the recall confirmation text from it.
			uiTexts = PropertyFile.load(GameMIDlet.getCnPath() + "ui-battle.properties", "utf-8");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static String getRecallConfirmMsg(MilitarySituationView view) {
		return view.recallConfirmMsg;
	}

	/**
	 * Needs situationList set first, since every row is laid out to its item width.
	 */
	private void rebuildItems() {
		if (troops != null) {
			situationItems = new TroopSituationItem[troops.length];
			for (int i = 0; i < troops.length; i++) {
				situationItems[i] = new TroopSituationItem(this, troops[i]);
				situationItems[i].setup(getResources(), situationList.getItemWidth());
			}
		} else {
			situationItems = null;
		}
	}

	@Override
	public int getItemCount(ListComponent list) {
		return situationItems != null ? situationItems.length : 0;
	}

	@Override
	public int getItemHeight(ListComponent list, int index) {
		// Returns 0 when there are no rows.
		return situationItems == null || situationItems.length <= 0 ? 0 : situationItems[index].getHeight();
	}

	@Override
	public int getSelectedTab(TabComponent tab) {
		// Always reports tab index 1 as the selected tab.
		return 1;
	}

	@Override
	public int getTabCount(TabComponent tab) {
		return ArmyManager.getInstance().getTabLabels().length;
	}

	@Override
	public String getTabTitle(TabComponent tab, int index) {
		return ArmyManager.getInstance().getTabLabels()[index];
	}

	@Override
	protected void init(ComponentTree tree, Hashtable imageCache, int w, int h) {
		ListenerBroadcaster.getInstance().addListener(dataListener);
		((TabComponent)tree.getComponent(tabKey)).setTabHandler(this);
		((ListComponent)tree.getComponent(listKey)).setLayoutHandler(this);
		situationList = (ListComponent)tree.getComponent(listKey);
		recallConfirmMsg = uiTexts.get("battle_situation.部队召回确认");
		rebuildItems();
	}

	@Override
	public void paintItem(ListComponent list, GameGraphics g, int index, boolean selected, int xOffset, int yOffset, int itemW, int itemH) {
		if (situationItems != null) {
			situationItems[index].paint(g, xOffset, yOffset, selected);
			// The remaining time is updated after painting, so the new value appears on the next
			// paint.
			situationItems[index].updateTimeLeft();
		}
	}

	@Override
	public void paintTab(TabComponent tab, GameGraphics g, int index, int xOffset, int yOffset, int tabW, int tabH) {
	}

	@Override
	protected void onSelect(Object obj) {
		// Forwards the press to the row under the key along with the key's offset and length, then
		// lets the base view handle it.
		if (situationItems != null && obj instanceof ListCellKey) {
			ListCellKey key = (ListCellKey)obj;
			if (key.getIndex() < situationItems.length) {
				situationItems[key.getIndex()].pointerPressed(key.getOffset(), key.getLength());
			}
		}
		super.onSelect(obj);
	}

	@Override
	public void showDetail(Troop troop) {
		// The detail view receives the server time at the moment it is opened.
		getViewStack().push(new TroopDetailView(this, PlayTimeTracker.getInstance().getServerTime(), troop));
	}

	@Override
	public boolean isTabBarVisible() {
		return true;
	}

	@Override
	protected void pointerPressed(int x, int y) {
		situationList.pointerPressed(0, 0, x, y);
		super.pointerPressed(x, y);
	}

	@Override
	protected void onDeselect(Object obj) {
		if (situationItems != null && obj instanceof ListCellKey) {
			ListCellKey key = (ListCellKey)obj;
			if (key.getIndex() < situationItems.length) {
				situationItems[key.getIndex()].pointerReleased(key.getOffset(), key.getLength());
			}
		}
		super.onDeselect(obj);
	}

	@Override
	public void recall(Troop troop) {
		// Recall first asks for confirmation; the handler receives this view and the troop.
		getViewStack().push(new ConfirmDialogView(new RecallConfirmHandler(this, troop)));
	}

	@Override
	protected void pointerReleased(int x, int y) {
		situationList.pointerReleased(0, 0, x, y);
		super.pointerReleased(x, y);
	}

	@Override
	protected void onAction(Object obj) {
		if (obj instanceof ButtonComponent) {
			ButtonComponent button = (ButtonComponent)obj;
			if (button.getName() != null && button.getName().equals(closeKey)) {
				getViewStack().remove(this);
			}
		} else if (obj instanceof TabKey) {
			int tabIndex = ((TabKey)obj).getIndex();
			// Tab switching is delegated to ArmyManager together with the current stack.
			ArmyManager.getInstance().open(getViewStack(), this, tabIndex);
		}
	}

	@Override
	public void showHeroes(Troop troop) {
		getViewStack().push(new ArmyGarrisonListView("march_army.bin", troop.getHeroes()));
	}

	@Override
	protected void pointerDragged(int x, int y) {
		situationList.pointerDragged(0, 0, x, y);
		super.pointerDragged(x, y);
	}

	@Override
	protected void release() {
		// Here the base view is released before the listener is removed.
		super.release();
		ListenerBroadcaster.getInstance().removeListener(dataListener);
	}
}
