/*
 * Read-only arena ranking screen. A list draws each ArenaPlayer with one shared row renderer,
 * pointer events are forwarded to the list, and the close button removes the view. A null ranking
 * array shows as an empty list.
 */
package com.lorlevo.arena.view;

import com.lzlm.component.ButtonComponent;
import com.lzlm.component.ListComponent;

import java.util.Hashtable;

import unnamed.ArenaPlayer;
import unnamed.ComponentTree;
import unnamed.GameGraphics;
import unnamed.BaseView;
import unnamed.ListLayoutHandler;
import unnamed.RankRowRenderer;

public class ArenaRankListView extends BaseView implements ListLayoutHandler
{
	private final String listLabel = "列表";
	private final String closeLabel = "关闭";

	private ListComponent rankList;

	private ArenaPlayer[] arenaRanks;
	private RankRowRenderer rankRenderer;

	public ArenaRankListView(ArenaPlayer[] arenaRanks)
	{
		super("arena_rank_list.bin");
		this.arenaRanks = arenaRanks;
	}

	@Override
	public int getItemCount(ListComponent component)
	{
		// A null array is treated as zero rows.
		return arenaRanks != null ? arenaRanks.length : 0;
	}

	@Override
	public int getItemHeight(ListComponent component, int index)
	{
		// The height is 0 until init has created the renderer.
		return rankRenderer != null ? rankRenderer.getHeight() : 0;
	}

	@Override
	protected void init(ComponentTree component, Hashtable icons, int screenWidth, int screenHeight)
	{
		((ListComponent) component.getComponent(listLabel)).setLayoutHandler(this);
		rankList = (ListComponent) component.getComponent(listLabel);
		// One renderer is sized to the list width and draws every row, so every row has the same
		// height.
		rankRenderer = new RankRowRenderer();
		rankRenderer.load(icons, rankList.getWidth());
	}

	@Override
	public void paintItem(ListComponent component, GameGraphics g, int index, boolean wasSelected, int cellX, int cellY, int cellWidth, int cellHeight)
	{
		if (arenaRanks != null && index < arenaRanks.length)
		{
			// The renderer receives the player at that index plus the cell bounds and selection
			// state.
			rankRenderer.paint(g, arenaRanks[index], cellX, cellY, cellWidth, cellHeight, wasSelected);
		}
	}

	@Override
	protected void pointerPressed(int x, int y)
	{
		rankList.pointerPressed(0, 0, x, y);
		super.pointerPressed(x, y);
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
			// The name is checked for null before it is compared with the close label.
			if ((button.getName() != null) && button.getName().equals(closeLabel))
			{
				getViewStack().remove(this);
			}
		}
	}

	@Override
	protected void pointerDragged(int x, int y)
	{
		rankList.pointerDragged(0, 0, x, y);
		super.pointerDragged(x, y);
	}
}
