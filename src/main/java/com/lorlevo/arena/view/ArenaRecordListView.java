/*
 * Arena battle report list. It keeps only reports in which the player was challenger or defender,
 * wraps each one in a ReportRow laid out to the list width, and paints those rows. Presses and
 * releases on a cell go to that row. A row calls back onReplay, which pushes a LoadingView and
 * requests the replay by its id. init registers a report listener and release removes it.
 */
package com.lorlevo.arena.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.LoadingView;
import com.lzlm.component.ButtonComponent;
import com.lzlm.component.ListComponent;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import unnamed.ArenaReport;
import unnamed.ArenaReportListener;
import unnamed.ComponentTree;
import unnamed.ResponseAdapter;
import unnamed.GameGraphics;
import unnamed.BaseView;
import unnamed.ListCellKey;
import unnamed.ListLayoutHandler;
import unnamed.ListenerBroadcaster;
import unnamed.PropertyFile;
import unnamed.ReplayListener;
import unnamed.ReportRow;

public class ArenaRecordListView extends BaseView implements ListLayoutHandler, ReplayListener
{
	private final String listLabel = "列表";
	private final String closeLabel = "关闭";

	private ArenaReport[] reports;

	private ListComponent recordList;
	private PropertyFile uiProperties;
	/**
	 * Holds ReportRow objects, one per kept report, in report order.
	 */
	private Vector records = new Vector();
	/**
	 * getItemHeight returns this for every index. It holds the height of the last row built, or 0
	 * if no row has been kept.
	 */
	private int itemHeight;

	public ArenaRecordListView(ArenaReport[] reports)
	{
		super("arena_record_list.bin");
		eventListener = new ArenaReportListener(this);
		this.reports = reports;
	}

	/**
	 * Clears the list first, so calling this again does not duplicate rows; null reports give an
	 * empty list. It needs uiProperties and recordList from init. For example, 3 reports where one
	 * has neither flag set produce 2 rows.
	 */
	private void rebuildRecords(ArenaReport[] reports)
	{
		records.removeAllElements();
		if (reports != null)
		{
			for (int i = 0; i < reports.length; i++)
			{
				if (reports[i].isChallenger() || reports[i].isDefender())
				{
					// The string properties are passed as loaded, which is null if loading failed.
					ReportRow record = new ReportRow(reports[i], uiProperties, this);
					record.layout(getFont(), recordList.getWidth());
					itemHeight = record.getHeight();
					records.addElement(record);
				}
			}
		}
	}

	@Override
	public int getItemCount(ListComponent component)
	{
		return records.size();
	}

	@Override
	public int getItemHeight(ListComponent component, int index)
	{
		return itemHeight;
	}

	@Override
	protected void init(ComponentTree component, Hashtable icons, int screenWidth, int screenHeight)
	{
		// The listener added here is removed in release.
		ListenerBroadcaster.getInstance().addListener(eventListener);

		try
		{
			uiProperties = PropertyFile.load(GameMIDlet.getCnPath()+"ui-arena.properties", "UTF-8");
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}

		((ListComponent) component.getComponent(listLabel)).setLayoutHandler(this);
		recordList = (ListComponent) component.getComponent(listLabel);
		// Rows are built after the list lookup because their layout uses the list width.
		rebuildRecords(reports);
	}

	@Override
	public void paintItem(ListComponent component, GameGraphics g, int index, boolean wasSelected, int cellX, int cellY, int cellWidth, int cellHeight)
	{
		if (index < records.size())
		{
			ReportRow record = (ReportRow) records.elementAt(index);
			record.paint(g, cellX, cellY, cellWidth, cellHeight, wasSelected);
		}
	}

	@Override
	protected void onSelect(Object key)
	{
		if (records != null && key instanceof ListCellKey)
		{
			ListCellKey listCellKey = (ListCellKey) key;
			int index = listCellKey.getIndex();
			if (index < records.size())
			{
				ReportRow record = (ReportRow) records.elementAt(index);
				// The row receives the offset and length stored in the cell key, not screen
				// coordinates.
				record.pointerPressed(listCellKey.getOffset(), listCellKey.getLength());
			}
		}
		super.onSelect(key);
	}

	@Override
	public void onReplay(ArenaReport report)
	{
		// Reports without a replay id are ignored, so no loading screen is shown for them.
		if (report != null && report.getReplayId() != null)
		{
			getViewStack().push(new LoadingView());
			GameMIDlet.getPlayerData().getSender().requestReplay(report.getReplayId());
		}
	}

	@Override
	protected void pointerPressed(int x, int y)
	{
		recordList.pointerPressed(0, 0, x, y);
		super.pointerPressed(x, y);
	}

	@Override
	protected void onDeselect(Object key)
	{
		if (records != null && key instanceof ListCellKey)
		{
			ListCellKey listCellKey = (ListCellKey) key;
			int index = listCellKey.getIndex();
			if (index < records.size())
			{
				ReportRow record = (ReportRow) records.elementAt(index);
				record.pointerReleased(listCellKey.getOffset(), listCellKey.getLength());
			}
		}
		super.onDeselect(key);
	}

	@Override
	protected void pointerReleased(int x, int y)
	{
		recordList.pointerReleased(0, 0, x, y);
		super.pointerReleased(x, y);
	}

	@Override
	protected void onAction(Object key)
	{
		if (key instanceof ButtonComponent)
		{
			ButtonComponent button = (ButtonComponent) key;
			if ((button.getName() != null) && button.getName().equals(closeLabel))
			{
				getViewStack().remove(this);
			}
		}
	}

	@Override
	protected void pointerDragged(int x, int y)
	{
		recordList.pointerDragged(0, 0, x, y);
		super.pointerDragged(x, y);
	}

	@Override
	protected void release()
	{
		// The base release runs first, then the report listener is removed.
		super.release();
		ListenerBroadcaster.getInstance().removeListener(eventListener);
	}

	private ResponseAdapter eventListener;
}
