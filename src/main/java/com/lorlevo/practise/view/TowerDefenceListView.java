/*
 * Fills DefenceListView's hooks for the tower floor given as ActorData. The actor's skill ids
 * become the list entries before the parent is built. The title and button labels come from
 * ui-practise.properties in init, after the parent's init. The sprite comes from the actor's
 * status, and the level and name from its level and first name. The list action shows a
 * LoadingView and sends towerFight for the level. TowerDefenceListener is registered from init
 * until release.
 */
package com.lorlevo.practise.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.DefenceListView;
import com.lorlevo.view.LoadingView;

import java.io.IOException;
import java.util.Hashtable;

import unnamed.ActorData;
import unnamed.BaseView;
import unnamed.ComponentTree;
import unnamed.LayoutEntry;
import unnamed.ListAction;
import unnamed.ListenerBroadcaster;
import unnamed.PropertyFile;
import unnamed.ResponseAdapter;
import unnamed.Sprite;
import unnamed.SpriteFactory;
import unnamed.TowerDefenceListener;

/**
 * The tower floor's defence: its defender and floor, formation (status) and entries (skills);
 * 出战 fights it.
 */
public class TowerDefenceListView extends DefenceListView
{
	private ActorData tower;
	private String titleText;
	private String fightLabel;
	private ResponseAdapter listener = new TowerDefenceListener(this);

	public TowerDefenceListView(ActorData tower)
	{
		// toEntries runs before super, so it is static and works only from its argument.
		super(toEntries(tower.getSkills()));
		this.tower = tower;
	}

	private static LayoutEntry[] toEntries(int[] ids)
	{
		// Each entry gets only an id, one per skill, in the same order. An empty array gives an
		// empty list.
		LayoutEntry[] entries = new LayoutEntry[ids.length];
		for (int i = 0; i < ids.length; i++)
		{
			entries[i] = new LayoutEntry();
			entries[i].setId(ids[i]);
		}
		return entries;
	}

	@Override
	protected void init(ComponentTree component, Hashtable images, int screenWidth, int screenHeight)
	{
		super.init(component, images, screenWidth, screenHeight);
		ListenerBroadcaster.getInstance().addListener(listener);
		try
		{
			// If loading fails, the exception is printed and titleText and fightLabel stay null.
			PropertyFile stringLibrary = PropertyFile.load(GameMIDlet.getCnPath()+"ui-practise.properties", "UTF-8");
			titleText = stringLibrary.get("试炼塔守军");
			fightLabel = stringLibrary.get("出战");
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	protected void release()
	{
		ListenerBroadcaster.getInstance().removeListener(listener);
		super.release();
	}

	@Override
	protected Sprite createSprite(Hashtable images)
	{
		// The status value is used as the sprite id.
		return SpriteFactory.getInstance().create(tower.getStatus(), images);
	}

	@Override
	protected ListAction createAction()
	{
		return new ListAction()
		{
			@Override
			public void perform(BaseView view)
			{
				view.getViewStack().push(new LoadingView());
				GameMIDlet.getPlayerData().getSender().towerFight(tower.getLevel());
			}
		};
	}

	@Override
	protected int getLevel()
	{
		return tower.getLevel();
	}

	@Override
	protected String getPlayerName()
	{
		// Needs getNames to have at least one name.
		return tower.getNames()[0];
	}

	@Override
	protected String getSubtitle()
	{
		// The tower has no subtitle, so an empty string is returned.
		return "";
	}

	@Override
	protected String getButtonLabel()
	{
		return fightLabel;
	}

	@Override
	protected String getTitle()
	{
		return titleText;
	}
}
