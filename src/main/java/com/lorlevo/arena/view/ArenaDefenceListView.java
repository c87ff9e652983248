/*
 * Arena version of the base defence list. It gives the base view the arena player's formation
 * sprite, level, name and list action, plus two labels loaded from the arena string file during
 * init. If that file fails to load, both labels stay null, and the button label and title come
 * back as null.
 */
package com.lorlevo.arena.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.DefenceListView;

import java.io.IOException;
import java.util.Hashtable;

import unnamed.ArenaDefenceAction;
import unnamed.ArenaPlayer;
import unnamed.ComponentTree;
import unnamed.LayoutEntry;
import unnamed.ListAction;
import unnamed.PropertyFile;
import unnamed.Sprite;
import unnamed.SpriteFactory;

public class ArenaDefenceListView extends DefenceListView
{
	private ArenaPlayer arenaData;
	private String challengeLabel;
	private String teamInfoLabel;

	public ArenaDefenceListView(ArenaPlayer arenaData, LayoutEntry[] layouts)
	{
		super(layouts);
		this.arenaData = arenaData;
	}

	@Override
	protected Sprite createSprite(Hashtable actions)
	{
		// The sprite comes from the arena player's formation, together with the action table
		// passed in by the base view.
		return SpriteFactory.getInstance().create(arenaData.getFormation(), actions);
	}

	@Override
	protected void init(ComponentTree component, Hashtable actions, int screenWidth, int screenHeight)
	{
		// The base init runs first. The labels are loaded afterwards and are read later through
		// getButtonLabel and getTitle.
		super.init(component, actions, screenWidth, screenHeight);
		try
		{
			PropertyFile stringLibrary = PropertyFile.load(GameMIDlet.getCnPath()+"ui-arena.properties", "UTF-8");
			challengeLabel = stringLibrary.get("挑战");
			teamInfoLabel = stringLibrary.get("竞技场部队信息");
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	protected ListAction createAction()
	{
		// entries is inherited from the base list view and is handed, together with the arena
		// player, to the action.
		return new ArenaDefenceAction(arenaData, entries);
	}

	@Override
	protected int getLevel()
	{
		return arenaData.getLevel();
	}

	@Override
	protected String getPlayerName()
	{
		return arenaData.getName();
	}

	@Override
	protected String getSubtitle()
	{
		// Arena entries have no subtitle, so an empty string is returned rather than null.
		return "";
	}

	@Override
	protected String getButtonLabel()
	{
		return challengeLabel;
	}

	@Override
	protected String getTitle()
	{
		return teamInfoLabel;
	}
}
