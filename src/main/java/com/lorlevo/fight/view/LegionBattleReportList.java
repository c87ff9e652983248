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
import unnamed.ItemGraphics;
import unnamed.ListCellKey;
import unnamed.ListLayoutHandler;
import unnamed.ListenerBroadcaster;
import unnamed.ResponseAdapter;
import unnamed.ReportItem;
import unnamed.ReportListListener;
import unnamed.ReportSelectHandler;

/**
 * List of battle reports. Each report becomes a ReportItem sized to the list's item width, and
 * selecting one opens its replay.
 */
public class LegionBattleReportList extends BaseView implements ReportSelectHandler, ListLayoutHandler 
{
	private ListComponent listComponent;
	
	private String closeLabel = "关闭";
	private String listLabel = "列表";
	
	private Vector reports = new Vector();
	
	private ResponseAdapter eventListener = new ReportListListener(this);
	
	private BattleReport[] battleResults;
	
	public LegionBattleReportList(BattleReport[] battleResults)
	{
		super("legion_battle_result.bin");
		this.battleResults = battleResults;
	}
	
	/**
	 * Rebuilds from scratch, so calling it again never duplicates items. A null result array gives
	 * an empty list. listComponent must already be set, because its item width is read here.
	 */
	private void refreshReports() 
	{
		this.reports.removeAllElements();
		if (this.battleResults != null)
		{
			for (int i = 0; i < this.battleResults.length; i++)
			{
				ReportItem report = new ReportItem(this.battleResults[i], this);
				report.setup(this.getCanvas(), this.listComponent.getItemWidth(), this);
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
		// Returns 0 only when the list is empty. Otherwise index must be below the report count.
		return this.reports.size() > 0 ? ((ReportItem) this.reports.elementAt(index)).getHeight() : 0;
	}

	@Override
	protected void onLoad(ComponentTree comps, Hashtable parameters, int w, int h)
	{
		ListenerBroadcaster.getInstance().addListener(this.eventListener);
		((ListComponent) comps.getComponent(this.listLabel)).setHandler(this);
		// Must be assigned before refreshReports, which reads the list's item width.
		this.listComponent = (ListComponent) comps.getComponent(this.listLabel);
		this.refreshReports();
	}
	
	@Override
	public void paintItem(ListComponent list, ItemGraphics g, int index, boolean isSelect, int x, int y, int w, int h)
	{
		if (index < this.reports.size())
		{
			((ReportItem) this.reports.elementAt(index)).paint(g, x, y, isSelect);
		}
	}
	
	@Override
	protected void onCellEnter(Object event)
	{
		if (event instanceof ListCellKey)
		{
			ListCellKey key = (ListCellKey) event;
			((ReportItem) this.reports.elementAt(key.getIndex())).enter(key.getOffset(), key.getLength());
		}
		super.onCellEnter(event);
	}

	@Override
	public void onReportSelected(BattleReport report) 
	{
		// A report with a null or empty replay id is ignored: no loading view opens and no request
		// is sent.
		if (report != null && report.getReplayId() != null && report.getReplayId().length() > 0)
		{
			getNavigator().open(new LoadingView());
			GameMIDlet.getPlayerData().getSender().openReplay(report.getReplayId());	
		}
	}
	
	@Override
	protected void onPointerPressed(int x, int y) 
	{
		// Pointer events go to the list with a zero offset, before the base view handles them.
		// onPointerReleased and onPointerDragged use the same order.
		this.listComponent.pointerPressed(0, 0, x, y);
		super.onPointerPressed(x, y);
	}

	@Override
	protected void onCellLeave(Object event)
	{
		if(event instanceof ListCellKey)
		{
			ListCellKey key = (ListCellKey)event;
			((ReportItem) this.reports.elementAt(key.getIndex())).leave(key.getOffset(), key.getLength());
		}			
		super.onCellLeave(event);
	}

	@Override
	protected void onPointerReleased(int x, int y) 
	{
		this.listComponent.pointerReleased(0, 0, x, y);
		super.onPointerReleased(x, y);
	}
	
	@Override
	protected void onCommand(Object event)
	{
		if (event instanceof ButtonComponent)
		{
			ButtonComponent button = (ButtonComponent) event;
			if (button.getLabel() != null && button.getLabel().equals(this.closeLabel))
			{
				getNavigator().close(this);
			}
		}
	}

	@Override
	protected void onPointerDragged(int x, int y) 
	{
		this.listComponent.pointerDragged(0, 0, x, y);
		super.onPointerDragged(x, y);
	}

	@Override
	protected void onExit()
	{
		super.onExit();
		ListenerBroadcaster.getInstance().removeListener(this.eventListener);
	}
}
