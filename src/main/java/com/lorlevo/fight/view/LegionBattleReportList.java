/*
 * Lists the legion battle reports passed in at construction, in a scrollable list laid out from
 * legion_battle_result.bin. The view is the list's layout handler. init registers it, keeps the
 * list component and builds one ReportItem per report, and those items then give the row heights
 * and do the painting. Selecting or deselecting a list cell is passed to the matching ReportItem
 * with the cell's offset and length. A report chosen through ReportSelectHandler opens its replay.
 * A ReportListListener is registered with the broadcaster between init and release.
 */
package com.lorlevo.fight.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.LoadingView;
import com.lzlm.component.ButtonComponent;
import com.lzlm.component.ListComponent;

import java.util.Hashtable;
import java.util.Vector;

import unnamed.BaseView;
import unnamed.BattleReport;
import unnamed.ComponentTree;
import unnamed.GameGraphics;
import unnamed.ListCellKey;
import unnamed.ListLayoutHandler;
import unnamed.ListenerBroadcaster;
import unnamed.ResponseAdapter;
import unnamed.ReportItem;
import unnamed.ReportListListener;
import unnamed.ReportSelectHandler;

public class LegionBattleReportList extends BaseView implements ReportSelectHandler, ListLayoutHandler 
{
	private ListComponent listComponent;
	
	private String closeLabel = "关闭";
	private String listLabel = "列表";
	
	/**
	 * Holds ReportItem rows in the same order as battleResults, so a list index is also an index
	 * into battleResults. refreshReports rebuilds it.
	 */
	private Vector reports = new Vector();
	
	private ResponseAdapter eventListener = new ReportListListener(this);
	
	private BattleReport[] battleResults;
	
	public LegionBattleReportList(BattleReport[] battleResults)
	{
		super("legion_battle_result.bin");
		this.battleResults = battleResults;
	}
	
	/**
	 * Needs listComponent to be set, because each item is sized to the list's item width; init
	 * calls this only after assigning the field. A null battleResults leaves the list empty.
	 */
	private void refreshReports() 
	{
		this.reports.removeAllElements();
		if (this.battleResults != null)
		{
			for (int i = 0; i < this.battleResults.length; i++)
			{
				ReportItem report = new ReportItem(this.battleResults[i], this);
				report.setup(this.getResources(), this.listComponent.getItemWidth(), this);
				this.reports.addElement(report);			
			}
		}
	}
	
	@Override
	public int getItemCount(ListComponent list) 
	{
		return this.reports.size();
	}

	@Override
	public int getItemHeight(ListComponent list, int index)
	{
		// An empty list gives height 0. Otherwise the ReportItem at that index decides its own row
		// height.
		return this.reports.size() > 0 ? ((ReportItem) this.reports.elementAt(index)).getHeight() : 0;
	}

	@Override
	protected void init(ComponentTree comps, Hashtable parameters, int w, int h)
	{
		ListenerBroadcaster.getInstance().addListener(this.eventListener);
		((ListComponent) comps.getComponent(this.listLabel)).setLayoutHandler(this);
		// Assigned after the layout handler is set and before refreshReports, which reads the item
		// width from it.
		this.listComponent = (ListComponent) comps.getComponent(this.listLabel);
		this.refreshReports();
	}
	
	@Override
	public void paintItem(ListComponent list, GameGraphics g, int index, boolean isSelect, int x, int y, int w, int h)
	{
		if (index < this.reports.size())
		{
			((ReportItem) this.reports.elementAt(index)).paint(g, x, y, isSelect);
		}
	}
	
	@Override
	protected void onSelect(Object event)
	{
		if (event instanceof ListCellKey)
		{
			ListCellKey key = (ListCellKey) event;
			((ReportItem) this.reports.elementAt(key.getIndex())).enter(key.getOffset(), key.getLength());
		}
		// The base view still handles the event after the row has been told it was entered;
		// onDeselect uses the same order.
		super.onSelect(event);
	}

	@Override
	public void onReportSelected(BattleReport report) 
	{
		// A replay is requested only when the report has a non-empty replay id. Any other report
		// does nothing when selected.
		if (report != null && report.getReplayId() != null && report.getReplayId().length() > 0)
		{
			getViewStack().push(new LoadingView());
			GameMIDlet.getPlayerData().getSender().openReplay(report.getReplayId());	
		}
	}
	
	@Override
	protected void pointerPressed(int x, int y) 
	{
		// Pointer events go to the list with a zero offset, before the base view handles them.
		// pointerReleased and pointerDragged use the same order.
		this.listComponent.pointerPressed(0, 0, x, y);
		super.pointerPressed(x, y);
	}

	@Override
	protected void onDeselect(Object event)
	{
		if(event instanceof ListCellKey)
		{
			ListCellKey key = (ListCellKey)event;
			((ReportItem) this.reports.elementAt(key.getIndex())).leave(key.getOffset(), key.getLength());
		}			
		super.onDeselect(event);
	}

	@Override
	protected void pointerReleased(int x, int y) 
	{
		this.listComponent.pointerReleased(0, 0, x, y);
		super.pointerReleased(x, y);
	}
	
	@Override
	protected void onAction(Object event)
	{
		if (event instanceof ButtonComponent)
		{
			ButtonComponent button = (ButtonComponent) event;
			if (button.getName() != null && button.getName().equals(this.closeLabel))
			{
				getViewStack().remove(this);
			}
		}
	}

	@Override
	protected void pointerDragged(int x, int y) 
	{
		this.listComponent.pointerDragged(0, 0, x, y);
		super.pointerDragged(x, y);
	}

	@Override
	protected void release()
	{
		super.release();
		ListenerBroadcaster.getInstance().removeListener(this.eventListener);
	}
}
