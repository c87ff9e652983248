/*
 * Shows the state of a legion battle from a LegionBattlePacket: the last winner, the group and
 * corps names, the score, level and item requirements, and a countdown to the battle's end time.
 * init makes this view the text provider for the named text components, loads messages and group
 * serials from ui-fight.properties, and looks up the buttons and the countdown component. It then
 * calls loadState, which fills the display fields and decides whether the apply button is enabled.
 * getText answers each text component by its name from those fields, and update advances the
 * countdown once per frame. Static methods let code outside the class replace the packet, reload
 * the view and read two of the messages.
 */
package com.lorlevo.fight.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;
import com.lzlm.component.ButtonComponent;
import com.lzlm.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

import unnamed.BaseView;
import unnamed.Counter;
import unnamed.BattleViewListener;
import unnamed.ComplexItem;
import unnamed.ComponentTree;
import unnamed.UiComponent;
import unnamed.PlayerManager;
import unnamed.ItemInfo;
import unnamed.ItemInfoRegistry;
import unnamed.ItemRegistry;
import unnamed.ListenerBroadcaster;
import unnamed.ResponseAdapter;
import unnamed.PlayTimeTracker;
import unnamed.PropertyFile;
import unnamed.LegionBattlePacket;
import unnamed.StringUtil;
import unnamed.TextValueProvider;
import unnamed.TimeFormatter;
import unnamed.TreasureShopManager;
import unnamed.Treasure;

public class LegionBattleView extends BaseView implements TextValueProvider
{
	private String closeLabel = "关闭";
	
	private final String winnerLabel = "上轮胜者";
	/**
	 * The copper text shows requiredScore and the gold text shows requiredLevel; getText maps each
	 * label to its value.
	 */
	private final String copperLabel = "铜钱";
	private String goldLabel = "黄金";
	private String item1Label = "道具_1";
	private String item2Label = "道具_2";
	private String count1ReachedLabel = "数量_1_达标";
	private String count1LackLabel = "数量_1_欠缺";
	private String count2ReachedLabel = "数量_2_达标";
	private String count2LackLabel = "数量_2_欠缺";
	private String timeSliceLabel = "时间切片";
	private String remainingTimeLabel = "剩余时间";
	private String applyLabel = "申请加入";
	private String joinLabel = "加入战局";
	private String reportLabel = "战报";
	private String group1AttackLabel = "组别_一_攻";
	private String group1DefendLabel = "组别_一_守";	
	private String corps1AttackLabel = "军团_一_攻";
	private String corps1DefendLabel = "军团_一_守";
	
	private String joinSuccessMsg;
	private String applyPermissionMsg;
	private String joinPermissionMsg;
	private String noBattleMsg;
	
	/**
	 * Display strings for group indexes, split from a comma-separated property. They stay null if
	 * the properties file fails to load.
	 */
	private String[] groupSerials;
	
	/**
	 * Eight labels: an attack and a defend label for each of four groups. A label's index here is
	 * its index into groupNames. corpsLabels lines up with corpsNames in the same way.
	 */
	private String[] groupLabels = {
		"组别_一_攻", "组别_一_守",
		"组别_二_攻", "组别_二_守",
		"组别_三_攻", "组别_三_守",
		"组别_四_攻", "组别_四_守"};
	
	private String[] corpsLabels = {
			"军团_一_攻", "军团_一_守",
			"军团_二_攻", "军团_二_守",
			"军团_三_攻", "军团_三_守",
			"军团_四_攻", "军团_四_守"};
	
	private String winnerName = "";
	/**
	 * Two slots for required items; slot i backs the item and count labels numbered i+1. loadItems
	 * ignores any item after the second.
	 */
	private String[] itemNames = new String[2];
	private int[] ownedCounts = new int[2];
	private int[] requiredCounts = new int[2];
	private String[] countDisplays = new String[2];
	private String remainingTimeText = "";
	/**
	 * Filled by loadGroups from the packet's groups, at most eight of them.
	 */
	private String[] groupNames = new String[8];
	private String[] corpsNames = new String[8];
	
	private ResponseAdapter eventListener = new BattleViewListener(this);
	
	private LegionBattlePacket battleData;
	
	private boolean canJoin;
	private long requiredScore;
	private int requiredLevel;
	
	/**
	 * Frames counted since remainingSeconds last went down by one.
	 */
	private int tickCounter;
	private int remainingSeconds;
	/**
	 * End of the countdown, in the units of the server time; startCountdown divides the difference
	 * by 1000 to get seconds. Zero or less means there is no countdown.
	 */
	private long endTime;
	
	private ButtonComponent applyButton;
	private ButtonComponent joinButton;
	private UiComponent countdownComponent;
	
	public LegionBattleView(LegionBattlePacket battleData)
	{
		super("legion_battle_view.bin");
		this.battleData = battleData;
	}
	
	/**
	 * Only replaces the packet; call refreshView afterwards to reload what is shown.
	 */
	public static LegionBattlePacket setBattleData(LegionBattleView view, LegionBattlePacket battleData)
	{
		view.battleData = battleData;
		return battleData;
	}
	
	/**
	 * Uses countdownComponent and joinButton, so it can run only after init has looked them up.
	 * Example: an end of 90500 and a server time of 30000 give 60500 / 1000 = 60 seconds, so the
	 * countdown shows and join is enabled. An end already in the past clamps to 0, which hides the
	 * countdown and disables join.
	 */
	private void startCountdown(long endTime)
	{
		this.endTime = endTime;
		if (this.endTime > 0)
		{
			this.tickCounter = 0;
			this.remainingSeconds = (int)((endTime - PlayTimeTracker.getInstance().getServerTime()) / 1000);
			this.remainingSeconds = Math.max(this.remainingSeconds, 0);
			if (this.remainingSeconds <= 0)
			{
				this.countdownComponent.setVisible(false);
				this.joinButton.setEnabled(false);
			}
			else
			{
				this.countdownComponent.setVisible(true);
				this.joinButton.setEnabled(true);
			}
			this.remainingTimeText = TimeFormatter.format(this.remainingSeconds);
		}
		else
		{
			this.countdownComponent.setVisible(false);
			this.joinButton.setEnabled(false);
		}
	}
	
	public static void refreshView(LegionBattleView view)
	{
		view.loadState();
	}
	
	public static String getJoinSuccessMsg(LegionBattleView view)
	{
		return view.joinSuccessMsg;
	}
	
	public static String getNoBattleMsg(LegionBattleView view)
	{
		return view.noBattleMsg;
	}
	
	/**
	 * canJoin starts from isActive. Each later check can only clear it, never set it again: first
	 * score, then level, then item counts in loadItems. The apply button shows the final result.
	 */
	private void loadState()
	{
		this.canJoin = this.battleData.isActive();
		// The countdown only switches the join button and the countdown component on or off; it
		// never changes canJoin.
		this.startCountdown(this.battleData.getEndTime());
		this.loadGroups();
		
		// A null winner keeps the name shown before, which starts as an empty string.
		if (this.battleData.getWinnerName() != null)
		{
			this.winnerName = this.battleData.getWinnerName();
		}
		
		// The score requirement is read from getRequiredScore. It is shown under the copper label.
		this.requiredScore = this.battleData.getRequiredScore();
		if (this.canJoin)
		{
			// Example: a score of 500 against a required 800 clears canJoin, and the level and
			// item checks after this cannot set it again.
			this.canJoin = PlayerManager.getInstance().getPlayerInfo().getScore() >= this.requiredScore;
		}
		
		this.requiredLevel = this.battleData.getRequiredLevel();
		if (this.canJoin)
		{
			this.canJoin = PlayerManager.getInstance().getPlayerInfo().getLevel() >= this.requiredLevel;
		}
		
		this.loadItems();
		this.applyButton.setEnabled(this.canJoin);
	}
	
	private void loadItems()
	{
		ComplexItem[] requiredItems = this.battleData.getRequiredItems();
		if (requiredItems != null)
		{
			// At most two items are read. With three required items, only the first two are shown
			// and checked.
			int end = requiredItems.length > this.itemNames.length ? this.itemNames.length : requiredItems.length;
			for (int i = 0; i < end; i++)
			{
				ComplexItem item = ItemInfoRegistry.getInstance().find(requiredItems[i].getKey());
				// An item missing from the registry leaves its slot unchanged and has no effect on
				// canJoin.
				if (item != null)
				{
					this.itemNames[i] = item.getName();
					Treasure owned = TreasureShopManager.getInstance().getTreasure(requiredItems[i].getKey());
					// A missing treasure counts as owning zero. Example: owning 3 of a required 5
					// shows "3/5" and clears canJoin.
					this.ownedCounts[i] = owned != null ? owned.getItem().getCount() : 0;
					this.requiredCounts[i] = requiredItems[i].getCount();
					this.countDisplays[i] = this.ownedCounts[i] + "/" + requiredItems[i].getCount();
					if (this.canJoin)
					{
						this.canJoin = this.ownedCounts[i] >= requiredItems[i].getCount();
					}
				}
			}
		}
		this.updateLabels();
	}
	
	private void updateLabels()
	{
		if (this.itemNames != null)
		{
			// A filled slot shows exactly one of its two count labels, reached or lacking, chosen
			// by comparing the owned count with the required count. An empty slot hides its item
			// label instead.
			if (this.itemNames[0] != null)
			{
				this.getComponents().getComponent(count1ReachedLabel).setVisible(this.ownedCounts[0] >= this.requiredCounts[0]);
				this.getComponents().getComponent(count1LackLabel).setVisible(this.ownedCounts[0] < this.requiredCounts[0]);
			}
			else
			{
				this.getComponents().getComponent(item1Label).setVisible(false);
			}
			
			if (this.itemNames[1] != null)
			{
				this.getComponents().getComponent(count2ReachedLabel).setVisible(this.ownedCounts[1] >= this.requiredCounts[1]);
				this.getComponents().getComponent(count2LackLabel).setVisible(this.ownedCounts[1] < this.requiredCounts[1]);
			}
			else
			{
				this.getComponents().getComponent(item2Label).setVisible(false);
			}
		}
		else
		{
			this.getComponents().getComponent(item1Label).setVisible(false);
			this.getComponents().getComponent(item2Label).setVisible(false);
		}
	}
	
	private void loadGroups()
	{
		if (this.battleData.getGroups() != null)
		{
			// Copies at most eight groups, the size of groupNames. With fewer groups, the
			// remaining slots keep what they held before.
			int end = this.groupNames.length > this.battleData.getGroups().length ? this.battleData.getGroups().length : this.groupNames.length;
			for (int i = 0; i < end; i++)
			{
				Counter group = this.battleData.getGroups()[i];
				// groupIndex is 1-based into groupSerials, so index 2 shows groupSerials[1]. An
				// index below 1 shows "--". groupSerials comes from the properties loaded in
				// init.
				this.groupNames[i] = group.getCount() < 1 ? "--" : this.groupSerials[group.getCount() - 1];
				
				// The corps name is the group's label text exactly as the packet holds it.
				this.corpsNames[i] = group.getLabel();
			}
		}
	}
	
	// Called once per frame; counts frames until a second has passed
	private void tickCountdown()
	{
		// Example: a 100 ms frame time gives a limit of 1000 / 100 = 10. The counter climbs from 0
		// to 10, and on the eleventh frame it resets and one second is taken off.
		if (this.endTime > 0)
		{
			if (this.remainingSeconds > 0)
			{
				if (this.tickCounter < 1000 / GameMIDlet.getFramework().getFrameTime())
				{
					this.tickCounter++;
				}
				else
				{
					this.tickCounter = 0;
					this.remainingSeconds--;
					this.remainingSeconds = Math.max(this.remainingSeconds, 0);
					this.remainingTimeText = TimeFormatter.format(this.remainingSeconds);
				}
			}
			else
			{
				// Once the count reaches zero, every frame keeps join disabled. The countdown
				// component stays visible until startCountdown runs again.
				this.joinButton.setEnabled(false);
			}
		}
	}
	
	@Override
	public String getText(TextComponent text) 
	{
		// Unknown names get an empty string. The single labels are checked first, then the eight
		// group labels, and the corps labels only if no group label matched.
		String result = "";
		String label = text.getName();
		
		if (this.winnerLabel.equals(label))
		{
			result = this.winnerName;
		}
		else if (this.copperLabel.equals(label))
		{
			result = String.valueOf(this.requiredScore);
		}
		else if (this.goldLabel.equals(label))
		{
			result = String.valueOf(this.requiredLevel);
		}
		else if (this.item1Label.equals(label))
		{
			result = this.itemNames[0] != null ? this.itemNames[0] : "";
		}
		else if (this.count1ReachedLabel.equals(label) || this.count1LackLabel.equals(label))
		{
			result = this.countDisplays[0] != null ? this.countDisplays[0] : "";
		}
		else if (this.item2Label.equals(label))
		{
			result = this.itemNames[1] != null ? this.itemNames[1] : "";
		}
		else if (this.count2ReachedLabel.equals(label) || this.count2LackLabel.equals(label))
		{
			result = this.countDisplays[1] != null ? this.countDisplays[1] : "";
		}
		else if (this.remainingTimeLabel.equals(label))
		{
			result = this.remainingTimeText;
		}
		else
		{
			boolean notfound = true;
			for (int i = 0; i < this.groupLabels.length; i++)
			{
				if (this.groupLabels[i].equals(label))
				{
					result = this.groupNames[i] != null ? this.groupNames[i] : "";
					notfound = false;
					break;
				}
			}
			if (notfound)
			{
				for (int i = 0; i < this.corpsLabels.length; i++)
				{
					if (this.corpsLabels[i].equals(label))
					{				
						result = this.corpsNames[i] != null ? this.corpsNames[i] : "";
						break;
					}
				}
			}
		}
		return result;
	}
	
	@Override
	protected void init(ComponentTree comps, Hashtable parameters, int w, int h)
	{
		ListenerBroadcaster.getInstance().addListener(this.eventListener);
		
		((TextComponent) comps.getComponent(this.winnerLabel)).setTextProvider(this);
		((TextComponent) comps.getComponent(this.copperLabel)).setTextProvider(this);
		((TextComponent) comps.getComponent(this.goldLabel)).setTextProvider(this);
		((TextComponent) comps.getComponent(this.item1Label)).setTextProvider(this);
		((TextComponent) comps.getComponent(this.count1ReachedLabel)).setTextProvider(this);
		((TextComponent) comps.getComponent(this.count1LackLabel)).setTextProvider(this);
		((TextComponent) comps.getComponent(this.item2Label)).setTextProvider(this);
		((TextComponent) comps.getComponent(this.count2ReachedLabel)).setTextProvider(this);
		((TextComponent) comps.getComponent(this.count2LackLabel)).setTextProvider(this);
		((TextComponent) comps.getComponent(this.remainingTimeLabel)).setTextProvider(this);
		try
		{
			// If loading fails, the stack trace is printed and the messages and groupSerials stay
			// null, but the rest of init still runs.
			PropertyFile properties = PropertyFile.load(GameMIDlet.getCnPath() + "ui-fight.properties", "utf-8");
			this.groupSerials = StringUtil.split(properties.get("legion_battle.分组序号"), ",");
			this.joinSuccessMsg = properties.get("legion_battle.申请成功");
			this.applyPermissionMsg = properties.get("legion_battle.申请军团战权限");
			this.joinPermissionMsg = properties.get("legion_battle.加入战局权限");
			this.noBattleMsg = properties.get("legion_battle.没有形成战局");
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}

		for (int i = 0; i < this.groupLabels.length; i++)
		{
			((TextComponent) comps.getComponent(this.groupLabels[i])).setTextProvider(this);
		}
		for (int i = 0; i < this.corpsLabels.length; i++)
		{
			((TextComponent) comps.getComponent(this.corpsLabels[i])).setTextProvider(this);
		}
		
		this.applyButton = (ButtonComponent) comps.getComponent(this.applyLabel);
		this.joinButton = (ButtonComponent) comps.getComponent(this.joinLabel);
		// Join starts disabled, and startCountdown enables it only while time remains.
		this.joinButton.setEnabled(false);
		
		this.countdownComponent = comps.getComponent(this.timeSliceLabel);
		
		// Must come last, because loadState uses applyButton, joinButton, countdownComponent and
		// groupSerials, which are all set above.
		this.loadState();
	}
	
	@Override
	protected void onAction(Object event)
	{
		if (event instanceof ButtonComponent)
		{
			ButtonComponent button = (ButtonComponent) event;
			if (button.getName() != null)
			{
				if (button.getName().equals(this.closeLabel))
				{
					getViewStack().remove(this);
				}
				else if (button.getName().equals(this.applyLabel))
				{
					// Applying needs the current entry's level to be exactly 7. Any other level
					// shows the permission message instead of sending the request.
					if (ItemRegistry.getInstance().getCurrentEntry().getLevel() == 7)
					{
						getViewStack().push(new LoadingView());
						GameMIDlet.getPlayerData().getSender().applyLegion();
					}
					else
					{
						getViewStack().push(new InfoDialogView(this.applyPermissionMsg));
					}
				}
				else if (button.getName().equals(this.joinLabel))
				{
					// Joining needs a level above 1. Level 1 or lower shows the join permission
					// message instead.
					if (ItemRegistry.getInstance().getCurrentEntry().getLevel() > 1)
					{
						getViewStack().push(new LoadingView());
						GameMIDlet.getPlayerData().getSender().joinLegionBattle();
					}
					else
					{
						getViewStack().push(new InfoDialogView(this.joinPermissionMsg));
					}
				}
				else if (button.getName().equals(this.reportLabel))
				{
					// The report button pushes the stage menu on top of this view.
					getViewStack().push(new LegionBattleMenu());
				}
			}
		}
	}
	
	@Override
	protected void release()
	{
		super.release();
		ListenerBroadcaster.getInstance().removeListener(this.eventListener);
	}
	
	@Override
	protected void update()
	{
		super.update();
		// The countdown moves forward after the base update, once for every frame in which this
		// view is updated.
		this.tickCountdown();
	}
}
