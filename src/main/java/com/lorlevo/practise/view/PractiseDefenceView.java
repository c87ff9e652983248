/*
 * Fills DefenceListView's hooks for one practise chapter's defence. The title and button labels
 * come from ui-practise.properties, loaded in init after the parent's init. The sprite comes from
 * the first defence info item's id. The level number, name and subtitle come from the
 * PractiseLevel. The list action shows a LoadingView and sends practiseFight for the chapter.
 * PractiseDefenceListener is registered from init until release.
 */
package com.lorlevo.practise.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.DefenceListView;
import com.lorlevo.view.LoadingView;

import java.io.IOException;
import java.util.Hashtable;

import unnamed.BaseView;
import unnamed.ComponentTree;
import unnamed.ItemStack;
import unnamed.LayoutEntry;
import unnamed.ListAction;
import unnamed.ListenerBroadcaster;
import unnamed.PractiseDefenceListener;
import unnamed.PractiseLevel;
import unnamed.PropertyFile;
import unnamed.ResponseAdapter;
import unnamed.Sprite;
import unnamed.SpriteFactory;

/**
 * A practise chapter's defence: the chapter's name and number, its stage's name, the defence's
 * formation (the first of its info) and entries; 出战 fights it.
 */
public class PractiseDefenceView extends DefenceListView
{
	private PractiseLevel level;
	private ItemStack[] defenceInfo;
	private String titleText;
	private String fightLabel;
	private ResponseAdapter listener = new PractiseDefenceListener(this);

	public PractiseDefenceView(PractiseLevel level, LayoutEntry[] defenceList, ItemStack[] defenceInfo)
	{
		super(defenceList);
		this.level = level;
		this.defenceInfo = defenceInfo;
	}

	@Override
	protected void init(ComponentTree component, Hashtable images, int screenWidth, int screenHeight)
	{
		// The parent's init runs first. Title and label are null while it runs.
		super.init(component, images, screenWidth, screenHeight);
		ListenerBroadcaster.getInstance().addListener(listener);
		try
		{
			// If loading fails, the exception is printed and titleText and fightLabel stay null
			// for getTitle and getButtonLabel.
			PropertyFile stringLibrary = PropertyFile.load(GameMIDlet.getCnPath()+"ui-practise.properties", "UTF-8");
			titleText = stringLibrary.get("练兵守军");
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
		// Needs defenceInfo to have at least one item. Only the first is used.
		return SpriteFactory.getInstance().create(defenceInfo[0].getId(), images);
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
				// The fight request carries the chapter number, the same value getLevel shows.
				GameMIDlet.getPlayerData().getSender().practiseFight(level.getChapter());
			}
		};
	}

	@Override
	protected int getLevel()
	{
		return level.getChapter();
	}

	@Override
	protected String getPlayerName()
	{
		return level.getChapterName();
	}

	@Override
	protected String getSubtitle()
	{
		return level.getLevelName();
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
