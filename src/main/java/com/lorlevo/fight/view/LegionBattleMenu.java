/*
 * Shows a menu of legion battle stages, laid out from legion_battle_menu.bin, and turns button
 * presses into requests. A BattleMenuListener is registered with the shared broadcaster while the
 * menu is open. Each of the three stage buttons pushes a loading view and asks the player's sender
 * to enter stage 1, 2 or 3. The close button removes the menu from the view stack.
 */
package com.lorlevo.fight.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.LoadingView;
import com.lzlm.component.ButtonComponent;

import java.util.Hashtable;

import unnamed.BaseView;
import unnamed.BattleMenuListener;
import unnamed.ComponentTree;
import unnamed.ListenerBroadcaster;
import unnamed.ResponseAdapter;

public class LegionBattleMenu extends BaseView
{
	private String closeLabel = "关闭";
	private String firstBattleLabel = "初战";
	private String midBattleLabel = "中战";
	private String finalBattleLabel = "决战";
	
	private ResponseAdapter eventListener = new BattleMenuListener(this);
	
	public LegionBattleMenu()
	{
		super("legion_battle_menu.bin");
	}

	@Override
	protected void init(ComponentTree comps, Hashtable parameters, int w, int h)
	{
		// Added here and removed in release, so the listener only gets packets while this menu is
		// open.
		ListenerBroadcaster.getInstance().addListener(this.eventListener);
	}
	
	@Override
	protected void onAction(Object event)
	{
		if (event instanceof ButtonComponent)
		{
			ButtonComponent button = (ButtonComponent) event;
			// Buttons with no name are ignored. Names are compared with the label fields, so those
			// strings must match the component names in the layout file.
			if (button.getName() != null)
			{
				if (button.getName().equals(this.closeLabel))
				{
					getViewStack().remove(this);
				}
				else if (button.getName().equals(this.firstBattleLabel))
				{
					getViewStack().push(new LoadingView());
					// Stage numbers run 1, 2, 3 for the first, middle and final battle buttons.
					GameMIDlet.getPlayerData().getSender().enterLegionBattle(1);
				}
				else if (button.getName().equals(this.midBattleLabel))
				{
					getViewStack().push(new LoadingView());
					GameMIDlet.getPlayerData().getSender().enterLegionBattle(2);
				}
				else if (button.getName().equals(this.finalBattleLabel))
				{
					getViewStack().push(new LoadingView());
					GameMIDlet.getPlayerData().getSender().enterLegionBattle(3);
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
}
