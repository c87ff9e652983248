/*
 * Lists every practise chapter RankManager knows in a paged grid. Each chapter's panel is loaded
 * once in init with the player's progress and its column and row on its page. paintCell and
 * onAction both turn a page, row and column back into a chapter index with cellIndex, skipping
 * cells past the last chapter. Tapping a chapter stores its level and requests its defence. The
 * buttons request the tower or a ranking, each behind a LoadingView. Both listeners are registered
 * from init until release.
 */
package com.lorlevo.practise.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.LoadingView;
import com.lzlm.component.ButtonComponent;
import com.lzlm.component.GridComponent;

import java.util.Hashtable;

import unnamed.BaseView;
import unnamed.ComponentTree;
import unnamed.GameGraphics;
import unnamed.GridCell;
import unnamed.GridLayoutHandler;
import unnamed.ListenerBroadcaster;
import unnamed.OptionalPayload;
import unnamed.PractiseChapterPanel;
import unnamed.PractiseInfoListener;
import unnamed.PractiseLevel;
import unnamed.PractiseRankListener;
import unnamed.RankManager;
import unnamed.ResponseAdapter;

/**
 * The practise chapters (RankManager's levels, chapter 1 up), opened up to the role's progress:
 * a chapter asks for its defence, 试炼塔 for the tower, 玩家排行 and 道具排行 for the rankings.
 */
public class PractiseInfoView extends BaseView implements GridLayoutHandler
{
	private final String gridLabel = "网格";
	private final String towerLabel = "试炼塔";
	private final String playerRankLabel = "玩家排行";
	private final String itemRankLabel = "道具排行";
	private final String closeLabel = "关闭";

	private GridComponent chapterGrid;
	private PractiseChapterPanel[] chapters;
	/**
	 * Null until a chapter cell is tapped. Each tap replaces it.
	 */
	private PractiseLevel level;
	private ResponseAdapter infoListener = new PractiseInfoListener(this);
	private ResponseAdapter rankListener = new PractiseRankListener(this);

	public PractiseInfoView()
	{
		super("practise_info.bin");
	}

	/** The chapter whose defence was asked for last. */
	public static PractiseLevel getLevel(PractiseInfoView view)
	{
		return view.level;
	}

	@Override
	protected void init(ComponentTree component, Hashtable images, int screenWidth, int screenHeight)
	{
		ListenerBroadcaster.getInstance().addListener(infoListener);
		ListenerBroadcaster.getInstance().addListener(rankListener);
		chapterGrid = (GridComponent) component.getComponent(gridLabel);
		chapterGrid.setHandler(this);

		// Progress is the highest chapter opened; none before the login state names it.
		OptionalPayload rank = RankManager.getInstance().getCurrentRank();
		// With no rank yet, progress is 0.
		int progress = rank != null ? rank.getId() : 0;
		// Cells on one grid page. The panel positions and cellIndex both depend on it.
		int perPage = chapterGrid.getColumnCount() * chapterGrid.getRowCount();
		// RankManager numbers levels from 1, so array slot i holds level i+1.
		chapters = new PractiseChapterPanel[RankManager.getInstance().getLevelCount()];
		for (int i = 0; i < chapters.length; i++)
		{
			chapters[i] = new PractiseChapterPanel(RankManager.getInstance().findLevel(i+1));
			// Position within its page. For 3 columns and 2 rows, perPage is 6, and chapter index
			// 7 gives 7%6=1: column 1, row 0 on page 1.
			chapters[i].load(progress, i % perPage % chapterGrid.getColumnCount(), i % perPage / chapterGrid.getColumnCount(), images);
		}
	}

	@Override
	protected void release()
	{
		ListenerBroadcaster.getInstance().removeListener(infoListener);
		ListenerBroadcaster.getInstance().removeListener(rankListener);
		super.release();
	}

	private int cellIndex(GridComponent grid, int page, int row, int column)
	{
		// Inverse of the layout in init. Page 1, row 0, column 1 with 3 by 2 pages gives 6+0+1 =
		// 7.
		return page * grid.getColumnCount() * grid.getRowCount() + row * grid.getColumnCount() + column;
	}

	@Override
	public int getSelectedColumn(GridComponent component)
	{
		// -1 for both row and column.
		return -1;
	}

	@Override
	public int getSelectedRow(GridComponent component)
	{
		return -1;
	}

	@Override
	public int getPageCount(GridComponent component)
	{
		int perPage = component.getColumnCount() * component.getRowCount();
		// Rounds up and never goes below 1. Seven chapters at 6 a page give (7+5)/6 = 2 pages;
		// zero chapters still give one page.
		return Math.max(1, (chapters.length + perPage - 1) / perPage);
	}

	@Override
	public void paintCell(GridComponent component, GameGraphics g, int page, int row, int column, boolean selected, int x, int y, int width, int height)
	{
		int index = cellIndex(component, page, row, column);
		// Cells past the last chapter on the last page are left blank.
		if (index < chapters.length)
		{
			chapters[index].draw(g, x, y, selected);
		}
	}

	@Override
	protected void pointerPressed(int x, int y)
	{
		chapterGrid.pointerPressed(0, 0, x, y);
		super.pointerPressed(x, y);
	}

	@Override
	protected void pointerDragged(int x, int y)
	{
		// Unlike the press and release calls, the drag takes a leading true.
		chapterGrid.pointerDragged(true, 0, 0, x, y);
		super.pointerDragged(x, y);
	}

	@Override
	protected void pointerReleased(int x, int y)
	{
		chapterGrid.pointerReleased(0, 0, x, y);
		super.pointerReleased(x, y);
	}

	@Override
	protected void onAction(Object key)
	{
		if (key instanceof GridCell)
		{
			GridCell cell = (GridCell) key;
			int index = cellIndex(chapterGrid, cell.getPage(), cell.getRow(), cell.getColumn());
			// Taps on blank cells past the last chapter are ignored.
			if (index < chapters.length)
			{
				// A locked chapter is asked for too: the server refuses it.
				level = chapters[index].getData();
				getViewStack().push(new LoadingView());
				GameMIDlet.getPlayerData().getSender().requestPractiseDefence(level.getChapter());
			}
		}
		else if (key instanceof ButtonComponent)
		{
			String name = ((ButtonComponent) key).getName();
			if (closeLabel.equals(name))
			{
				getViewStack().remove(this);
			}
			else if (towerLabel.equals(name))
			{
				getViewStack().push(new LoadingView());
				GameMIDlet.getPlayerData().getSender().requestTower();
			}
			else if (playerRankLabel.equals(name))
			{
				getViewStack().push(new LoadingView());
				GameMIDlet.getPlayerData().getSender().requestPlayerRank();
			}
			else if (itemRankLabel.equals(name))
			{
				getViewStack().push(new LoadingView());
				GameMIDlet.getPlayerData().getSender().requestItemRank();
			}
		}
	}
}
