/*
 * Main arena screen. It shows the player's name, rank, leader, challenge count and two countdowns,
 * a grid of opponent slots, and a list of names split from one string. init registers a status
 * listener, hooks this view up as provider for the text, grid and list components, loads strings
 * and the detail panel, then calls populate to build slots and rows from the current status. Every
 * update calls refreshStatus, which measures the countdowns against server time and enables or
 * disables the slots and the title. Button actions and challenges push a LoadingView and send a
 * request through the player service's sender. The static accessors let the status listener and
 * the speed-up dialog read and replace this view's state.
 */
package com.lorlevo.arena.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.battle.view.HeroSelectListView;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.LoadingView;
import com.lzlm.component.ButtonComponent;
import com.lzlm.component.GridComponent;
import com.lzlm.component.ListComponent;
import com.lzlm.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

import unnamed.ArenaPlayer;
import unnamed.ArenaStatusListener;
import unnamed.ArenaTroopSelection;
import unnamed.ChallengeListener;
import unnamed.ComponentTree;
import unnamed.ResponseAdapter;
import unnamed.EntityInfo;
import unnamed.GameGraphics;
import unnamed.GridCell;
import unnamed.GridLayoutHandler;
import unnamed.GridUtil;
import unnamed.InfoPanel;
import unnamed.ItemRegistry;
import unnamed.BaseView;
import unnamed.ListLayoutHandler;
import unnamed.ListenerBroadcaster;
import unnamed.OpponentSlot;
import unnamed.PlayTimeTracker;
import unnamed.PriceTable;
import unnamed.PropertyFile;
import unnamed.SpeedupConfirm;
import unnamed.StringUtil;
import unnamed.StyleSet;
import unnamed.TextLine;
import unnamed.TextValueProvider;
import unnamed.TimeFormatter;
import unnamed.UiComponent;

public class ArenaMainView extends BaseView implements GridLayoutHandler, ListLayoutHandler, TextValueProvider, ChallengeListener
{
	/**
	 * These are component names from the layout file. init uses them for lookups, and getText and
	 * onAction compare against them.
	 */
	private final String leaderLabel = "霸主";
	private final String nameLabel = "名字";
	private final String rankLabel = "排行";
	private final String claimTimeLabel = "领取时间";
	private final String challengeTimeLabel = "挑战时间";
	private final String challengeTitleLabel = "挑战标题";
	private final String challengeCountLabel = "挑战次数";
	private final String listLabel = "列表";
	private final String gridLabel = "挑战网格";
	private final String closeLabel = "关闭";
	private final String reportLabel = "战报";
	private final String rankBoardLabel = "排行榜";
	private final String speedupLabel = "加速";
	private final String setTeamLabel = "设置部队";

	private EntityInfo arenaStatus;
	private InfoPanel detailPanel;

	private ArenaPlayer selectedOpponent;

	private ListComponent rankList;
	private GridComponent opponentGrid;
	private UiComponent titleLabel;

	private OpponentSlot[] opponentSlots;
	private TextLine[] nameEntries;

	private String leaderName;
	private String playerName;
	private String rankText;
	private String claimCountdownText;
	private String challengeCountdownText;
	private String challengeCountText;
	private String arenaTitle;
	private String speedupConfirmText;
	private String goldShortageText;

	/**
	 * Cached second counts. A countdown string is reformatted only when its count changes, not on
	 * every update.
	 */
	private long claimCooldownSeconds;
	private long challengeCooldownSeconds;

	private int selectedIndex;

	public ArenaMainView(EntityInfo arenaStatus)
	{
		super("arena_main.bin");
		selectedIndex = 1;
		// Created here, added to the broadcaster in init and removed in release.
		eventListener = new ArenaStatusListener(this);
		this.arenaStatus = arenaStatus;
	}

	public static EntityInfo getArenaStatus(ArenaMainView view)
	{
		return view.arenaStatus;
	}

	/**
	 * Replaces the status and returns the new value. The next update then refreshes from it.
	 */
	public static EntityInfo setArenaStatus(ArenaMainView view, EntityInfo status)
	{
		return view.arenaStatus = status;
	}

	private void refreshStatus(EntityInfo status)
	{
		// Slots are enabled only when the next challenge time has passed and challenges remain.
		// For example, with count 5 and max 5, every slot stays disabled even after the cooldown
		// ends.
		boolean canChallenge = status.getNextChallengeTime() < PlayTimeTracker.getInstance().getServerTime();
		if (canChallenge)
		{
			canChallenge = status.getChallengeCount() < status.getMaxChallengeCount();
		}

		for (int i = 0; i < opponentSlots.length; i++)
		{
			opponentSlots[i].setEnabled(canChallenge);
		}

		// Milliseconds are truncated to whole seconds and clamped at 0. For example, 2500 ms left
		// gives 2, and a time already past gives 0.
		long time = Math.max(0, (status.getClaimTime()-PlayTimeTracker.getInstance().getServerTime())/1000);
		if(claimCooldownSeconds != time)
		{
			claimCooldownSeconds = time;
			claimCountdownText = TimeFormatter.format(claimCooldownSeconds);
		}

		time = Math.max(0, (status.getNextChallengeTime()-PlayTimeTracker.getInstance().getServerTime())/1000);
		if(challengeCooldownSeconds != time)
		{
			challengeCooldownSeconds = time;
			challengeCountdownText = TimeFormatter.format(challengeCooldownSeconds);
		}

		// The title is enabled only while a cooldown is running and at least one challenge
		// remains.
		titleLabel.setEnabled(challengeCooldownSeconds > 0 && status.getChallengeCount() < status.getMaxChallengeCount());
	}

	public static InfoPanel getDetailPanel(ArenaMainView view)
	{
		return view.detailPanel;
	}

	public static void populateFor(ArenaMainView view, EntityInfo status)
	{
		view.populate(status);
	}

	/**
	 * Rebuilds the slots and name rows from a status. It needs opponentGrid and rankList, so it
	 * runs only after init has looked them up; populateFor calls it too.
	 */
	private void populate(EntityInfo status)
	{
		opponentSlots = new OpponentSlot[status.getOpponents().length];
		for (int i = 0; i < opponentSlots.length; i++)
		{
			opponentSlots[i] = new OpponentSlot(status.getOpponents()[i], this);
			opponentSlots[i].layout(opponentGrid.getWidth(), opponentGrid.getHeight(), getFont(), StyleSet.getDefault(), this);
		}

		if(status.getNameList() != null)
		{
			// Names are split on "、". A null name list produces an empty array, so the list count
			// and paint methods see zero rows.
			String[] names = StringUtil.split(status.getNameList(), "、");
			nameEntries = new TextLine[names.length];
			for (int i = 0; i < nameEntries.length; i++)
			{
				nameEntries[i] = new TextLine(names[i]);
				nameEntries[i].layout(getFont(), rankList.getWidth());
			}
		}
		else
		{
			nameEntries = new TextLine[0];
		}

		// If the time has already passed this value is negative. refreshStatus at the end then
		// computes the clamped 0, sees the difference and replaces both the count and the text.
		challengeCooldownSeconds = (status.getNextChallengeTime()-PlayTimeTracker.getInstance().getServerTime())/1000;
		challengeCountdownText = TimeFormatter.format(challengeCooldownSeconds);

		claimCooldownSeconds = (status.getClaimTime()-PlayTimeTracker.getInstance().getServerTime())/1000;
		claimCountdownText = TimeFormatter.format(claimCooldownSeconds);

		// When there is no leader, the name is set to the empty string so getText never returns
		// null for it.
		if (status.getLeader() != null)
		{
			leaderName = status.getLeader().getName();
		}
		else
		{
			leaderName = "";
		}

		rankText = String.valueOf(status.getRank());
		challengeCountText = status.getChallengeCount()+"/"+status.getMaxChallengeCount();
		refreshStatus(status);
	}

	public static ArenaPlayer getSelectedOpponent(ArenaMainView view)
	{
		return view.selectedOpponent;
	}

	public static String getGoldShortageText(ArenaMainView view)
	{
		return view.goldShortageText;
	}

	@Override
	public int getSelectedColumn(GridComponent component)
	{
		// Returns -1 for the column, just as getSelectedRow does for the row.
		return -1;
	}

	@Override
	public int getItemCount(ListComponent component)
	{
		return nameEntries.length;
	}

	@Override
	public int getItemHeight(ListComponent component, int index)
	{
		// Indexes past the name rows get height 0.
		return index < nameEntries.length ? nameEntries[index].getHeight() : 0;
	}

	@Override
	public String getText(TextComponent component)
	{
		// Maps each text component name to its cached string. Any other name gets an empty string.
		if (claimTimeLabel.equals(component.getName()))
		{
			return claimCountdownText;
		}
		else if (challengeTimeLabel.equals(component.getName()))
		{
			return challengeCountdownText;
		}
		else if (leaderLabel.equals(component.getName()))
		{
			return leaderName;
		}
		else if (nameLabel.equals(component.getName()))
		{
			return playerName;
		}
		else if (rankLabel.equals(component.getName()))
		{
			return rankText;
		}
		else if (challengeCountLabel.equals(component.getName()))
		{
			return challengeCountText;
		}

		return "";
	}

	@Override
	protected void init(ComponentTree component, Hashtable icons, int screenWidth, int screenHeight)
	{
		// The listener added here is removed in release.
		ListenerBroadcaster.getInstance().addListener(eventListener);

		titleLabel = component.getComponent(challengeTitleLabel);

		rankList = (ListComponent) component.getComponent(listLabel);
		rankList.setLayoutHandler(this);

		opponentGrid = (GridComponent) component.getComponent(gridLabel);
		opponentGrid.setHandler(this);

		// The player's name is read once, at init, from the registry's current entry.
		playerName = ItemRegistry.getInstance().getCurrentEntry().getName();

		try
		{
			PropertyFile stringLibrary = PropertyFile.load(GameMIDlet.getCnPath()+"ui-arena.properties", "UTF-8");
			arenaTitle = stringLibrary.get("竞技场");
			speedupConfirmText = stringLibrary.get("加速确认");
			goldShortageText = stringLibrary.get("黄金不足");
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}

		detailPanel = new InfoPanel();

		try
		{
			// If loading fails, the stack trace is printed and detailPanel stays non-null, so
			// paint still draws it.
			detailPanel.load(icons);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}

		((TextComponent) component.getComponent(nameLabel)).setTextProvider(this);
		((TextComponent) component.getComponent(rankLabel)).setTextProvider(this);
		((TextComponent) component.getComponent(claimTimeLabel)).setTextProvider(this);
		((TextComponent) component.getComponent(leaderLabel)).setTextProvider(this);
		((TextComponent) component.getComponent(challengeCountLabel)).setTextProvider(this);
		((TextComponent) component.getComponent(challengeTimeLabel)).setTextProvider(this);

		// Runs last because it lays out slots and rows using the grid and list sizes looked up
		// above.
		populate(arenaStatus);
	}

	@Override
	protected void paint(GameGraphics g)
	{
		super.paint(g);

		if (detailPanel != null)
		{
			// The panel is drawn after the base view, so it appears over the layout, positioned at
			// the view's centre.
			detailPanel.paint(g, getWidth()/2, getHeight()/2);
		}
	}

	@Override
	public void paintCell(GridComponent component, GameGraphics g, int page, int row, int column, boolean wasSelected, int cellX, int cellY, int cellWidth, int cellHeight)
	{
		// Page, row and column are flattened into one slot index. Only the named grid and indexes
		// within the slot array are painted.
		int index = GridUtil.indexOf(component, page, row, column);
		if (gridLabel.equals(component.getName()) && index < opponentSlots.length)
		{
			opponentSlots[index].paint(g, cellX, cellY);
		}
	}

	@Override
	public void paintItem(ListComponent component, GameGraphics g, int index, boolean wasSelected, int cellX, int cellY, int cellWidth, int cellHeight)
	{
		if (index < nameEntries.length)
		{
			nameEntries[index].paint(g, cellX, cellY, false);
		}
	}

	@Override
	protected void onSelect(Object key)
	{
		if (key instanceof GridCell)
		{
			GridCell gridCell = (GridCell) key;
			if (gridLabel.equals(gridCell.getGrid().getName()))
			{
				// Presses on a grid cell go to the matching slot with that cell's coordinates. The
				// base onSelect runs in every case.
				int index = GridUtil.indexOf(gridCell.getGrid(), gridCell.getPage(), gridCell.getRow(), gridCell.getColumn());
				if (index < opponentSlots.length)
				{
					opponentSlots[index].pointerPressed(gridCell.getX(), gridCell.getY());
				}
			}
		}
		super.onSelect(key);
	}

	@Override
	public void onChallenge(ArenaPlayer opponent)
	{
		// The opponent is kept so the status listener can read it back through getSelectedOpponent
		// once the response arrives.
		selectedOpponent = opponent;
		getViewStack().push(new LoadingView());
		GameMIDlet.getPlayerData().getSender().challenge(opponent.getPlayerId());
	}

	@Override
	public int getSelectedRow(GridComponent component)
	{
		return -1;
	}

	@Override
	protected void pointerPressed(int x, int y)
	{
		// The list is given raw pointer coordinates with a zero offset, before the base view
		// handles the same event.
		rankList.pointerPressed(0, 0, x, y);
		super.pointerPressed(x, y);
	}

	@Override
	protected void onDeselect(Object key)
	{
		if (key instanceof GridCell)
		{
			GridCell gridCell = (GridCell) key;
			if (gridLabel.equals(gridCell.getGrid().getName()))
			{
				int index = GridUtil.indexOf(gridCell.getGrid(), gridCell.getPage(), gridCell.getRow(), gridCell.getColumn());
				if (index < opponentSlots.length)
				{
					opponentSlots[index].pointerReleased(gridCell.getX(), gridCell.getY());
				}
			}
		}
		super.onDeselect(key);
	}

	@Override
	public int getPageCount(GridComponent component)
	{
		return 1;
	}

	@Override
	protected void pointerReleased(int x, int y)
	{
		rankList.pointerReleased(0, 0, x, y);
		super.pointerReleased(x, y);
	}

	@Override
	protected void onAction(Object key)
	{
		if (key instanceof ButtonComponent)
		{
			ButtonComponent button = (ButtonComponent) key;
			if (closeLabel.equals(button.getName()))
			{
				// Removing the view leads to release, which unregisters the listener.
				getViewStack().remove(this);
			}
			else if (reportLabel.equals(button.getName()))
			{
				getViewStack().push(new LoadingView());
				GameMIDlet.getPlayerData().getSender().requestReports();
			}
			else if (rankBoardLabel.equals(button.getName()))
			{
				getViewStack().push(new LoadingView());
				GameMIDlet.getPlayerData().getSender().requestRanking();
			}
			else if(setTeamLabel.equals(button.getName()))
			{
				// The troop picker is opened with an arena selection labelled with the loaded
				// arena title.
				ArenaTroopSelection data = new ArenaTroopSelection(arenaTitle);
				getViewStack().push(new HeroSelectListView(data));
			}
			else if(speedupLabel.equals(button.getName()))
			{
				// remaining cooldown rounded up to whole seconds
				long time = (arenaStatus.getNextChallengeTime()-PlayTimeTracker.getInstance().getServerTime())/1000;
				// Partial seconds round up, and past times clamp to 0. For example, 2300 ms gives
				// 2 then 3, exactly 2000 ms stays 2, and -1500 ms gives -1 then 0.
				time = Math.max(0, (arenaStatus.getNextChallengeTime()-PlayTimeTracker.getInstance().getServerTime()) % 1000 != 0 ? time+1 : time);

				// The gold price for the rounded seconds replaces "${gold}" in the confirm text.
				// The same amount is passed to the dialog.
				int gold = PriceTable.getSpeedupGold(time);

				String content = StringUtil.replace(speedupConfirmText, "${gold}", String.valueOf(gold));
				getViewStack().push(new ConfirmDialogView(new SpeedupConfirm(this, content, gold)));
			}
		}
	}

	@Override
	protected void pointerDragged(int x, int y)
	{
		rankList.pointerDragged(0, 0, x, y);
		super.pointerDragged(x, y);
	}

	private ResponseAdapter eventListener;

	@Override
	protected void release()
	{
		// The listener is removed before the base release, so responses stop reaching this view.
		ListenerBroadcaster.getInstance().removeListener(eventListener);
		super.release();
	}

	@Override
	protected void update()
	{
		// Countdowns and enabled states are recomputed before the base update on every update.
		refreshStatus(arenaStatus);
		super.update();
	}
}
