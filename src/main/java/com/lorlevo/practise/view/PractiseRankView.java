/*
 * Shows a list of prepared RankView rows, one per list item, and a 关闭 button. init binds the list
 * to this view and loads each row with the images and the list's item width before any row is
 * drawn. Row count, height and painting all come from the rows array. Pointer events go to the
 * list first, then to BaseView.
 */
package com.lorlevo.practise.view;

import com.lzlm.component.ButtonComponent;
import com.lzlm.component.ListComponent;

import java.util.Hashtable;

import unnamed.BaseView;
import unnamed.ComponentTree;
import unnamed.GameGraphics;
import unnamed.ListLayoutHandler;
import unnamed.RankView;

/** A practise ranking: one RankView row a place in 列表, and 关闭. */
public class PractiseRankView extends BaseView implements ListLayoutHandler
{
	private final String listLabel = "列表";
	private final String closeLabel = "关闭";

	private ListComponent rankList;
	/**
	 * Given by the constructor and never replaced. Its length is the list's item count.
	 */
	private RankView[] rows;

	public PractiseRankView(RankView[] rows)
	{
		super("practise_rank.bin");
		this.rows = rows;
	}

	@Override
	protected void init(ComponentTree component, Hashtable images, int screenWidth, int screenHeight)
	{
		rankList = (ListComponent) component.getComponent(listLabel);
		rankList.setLayoutHandler(this);
		for (int i = 0; i < rows.length; i++)
		{
			// Rows are loaded here, not in the constructor, because the item width comes from the
			// list found in the tree.
			rows[i].load(images, rankList.getItemWidth());
		}
	}

	@Override
	public int getItemCount(ListComponent component)
	{
		return rows.length;
	}

	@Override
	public int getItemHeight(ListComponent component, int index)
	{
		// Each row sets its own height, so rows can differ.
		return rows[index].getRowHeight();
	}

	@Override
	public void paintItem(ListComponent component, GameGraphics g, int index, boolean selected, int x, int y, int width, int height)
	{
		rows[index].draw(g, x, y, selected);
	}

	@Override
	protected void pointerPressed(int x, int y)
	{
		// Forwarded with a 0,0 offset before BaseView gets the event, as in the other list views.
		rankList.pointerPressed(0, 0, x, y);
		super.pointerPressed(x, y);
	}

	@Override
	protected void pointerDragged(int x, int y)
	{
		rankList.pointerDragged(0, 0, x, y);
		super.pointerDragged(x, y);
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
		// Any other action is ignored.
		if (key instanceof ButtonComponent && closeLabel.equals(((ButtonComponent) key).getName()))
		{
			getViewStack().remove(this);
		}
	}
}
