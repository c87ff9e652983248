/*
 * Lists the nations passed in at construction, in a scrollable list laid out from
 * enemy_nation_list.bin, and lets the player view or attack one of them on the given map view.
 * init builds one NationItem row per nation, each set up with UI text from ui-fight.properties,
 * and makes the view the list's layout handler. Deselecting a cell records the matching nation as
 * selectedNation, which the view and attack callbacks then use. Both center the map on that
 * nation, and attack also pushes a loading view and sends an attack for its coordinates. A
 * PlunderListener is registered with the broadcaster between init and release.
 */
package com.lorlevo.fight.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.map.view.MapView;
import com.lorlevo.view.LoadingView;
import com.lzlm.component.ButtonComponent;
import com.lzlm.component.ListComponent;

import java.io.IOException;
import java.util.Hashtable;

import unnamed.BaseView;
import unnamed.ComponentTree;
import unnamed.GameGraphics;
import unnamed.ListCellKey;
import unnamed.ListLayoutHandler;
import unnamed.ListenerBroadcaster;
import unnamed.NationEntry;
import unnamed.NationItem;
import unnamed.NationRegistry;
import unnamed.ResponseAdapter;
import unnamed.PlunderItemHandler;
import unnamed.PlunderListener;
import unnamed.PropertyFile;

public class PlunderFieldListView extends BaseView implements PlunderItemHandler, ListLayoutHandler
{
	private ListComponent listComponent;
	/**
	 * Null when no nations were given or the properties failed to load; the list methods then
	 * report no items and paint nothing.
	 */
	private NationItem[] rows;
	/**
	 * Set in onDeselect, not onSelect. While it is null, view and attack do nothing.
	 */
	private NationEntry selectedNation;
	private String selectedNationName;
	private PropertyFile uiProperties;
	
	private String closeLabel = "关闭";
	private String listLabel = "列表";
	
	private ResponseAdapter eventListener = new PlunderListener(this);
	private NationEntry[] nations;
	private MapView mapView;
	
	public PlunderFieldListView(NationEntry[] nations, MapView mapView)
	{
		super("enemy_nation_list.bin");
		this.nations = nations;
		this.mapView = mapView;
	}
	
	/**
	 * This and getMapView give code outside the class the current selection and the map view.
	 */
	public static NationEntry getSelectedNation(PlunderFieldListView view)
	{
		return view.selectedNation;
	}
	
	public static MapView getMapView(PlunderFieldListView view)
	{
		return view.mapView;
	}

	@Override
	public int getItemCount(ListComponent list) 
	{
		return this.rows != null ? this.rows.length : 0;
	}

	@Override
	public int getItemHeight(ListComponent list, int index)
	{
		return this.rows != null && index < this.rows.length ? this.rows[index].getHeight() : 0;
	}

	@Override
	protected void init(ComponentTree comps, Hashtable parameters, int w, int h)
	{
		ListenerBroadcaster.getInstance().addListener(this.eventListener);
		
		try
		{
			// The list is stored before the properties load, so an IOException leaves
			// listComponent set, which the pointer methods need, while rows stays null.
			this.listComponent = (ListComponent) comps.getComponent(this.listLabel);
			((ListComponent) comps.getComponent(this.listLabel)).setLayoutHandler(this);
			this.uiProperties = PropertyFile.load(GameMIDlet.getCnPath() + "ui-fight.properties", "utf-8");
			if (this.nations != null)
			{
				// One row per nation at the same index, so onDeselect can map a row index back to
				// a nation.
				this.rows = new NationItem[this.nations.length];
				for (int i = 0; i < this.rows.length; i++)
				{
					this.rows[i] = new NationItem(this.nations[i], this);
					// Each row is sized to the list component's full width and receives the loaded
					// properties along with this view as its handler.
					this.rows[i].setup(getResources(), this.listComponent.getWidth(), this.uiProperties, this);
				}
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	
	@Override
	public void paintItem(ListComponent list, GameGraphics g, int index, boolean isSelect, int x, int y, int w, int h)
	{
		if (this.rows != null )
		{
			if (index < this.rows.length)
			{
				this.rows[index].paint(g, x, y, isSelect);
			}
		}
	}
	
	@Override
	protected void onSelect(Object event)
	{
		if (this.rows != null && event instanceof ListCellKey)
		{
			ListCellKey key = (ListCellKey) event;
			// An index past the end of rows is skipped here, but the event still goes on to the
			// base view.
			if (key.getIndex() < this.rows.length) {
				this.rows[key.getIndex()].enter(key.getOffset(), key.getLength());
			}
		}
		super.onSelect(event);
	}
	
	@Override
	protected void pointerPressed(int x, int y) 
	{
		this.listComponent.pointerPressed(0, 0, x, y);
		super.pointerPressed(x, y);
	}

	@Override
	protected void onDeselect(Object event)
	{
		if(this.rows  != null && event instanceof ListCellKey)
		{
			ListCellKey key = (ListCellKey) event;
			if (key.getIndex() < this.rows.length)
			{
				// An index inside rows selects the nation at the same index. An index past the end
				// clears the selection, so a later view or attack does nothing.
				this.selectedNation = this.nations[key.getIndex()];
				this.rows[key.getIndex()].leave(key.getOffset(), key.getLength());
			}
			else
			{
				this.selectedNation = null;
			}
		}			
		super.onDeselect(event);
	}

	@Override
	protected void pointerReleased(int x, int y) 
	{
		// As with press and drag, the list gets the event with a zero offset before the base view
		// does.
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
	public void release()
	{
		super.release();
		ListenerBroadcaster.getInstance().removeListener(this.eventListener);
	}

	@Override
	public void view() 
	{
		if (this.selectedNation != null)
		{
			System.out.println("查看");
			// Centers the map on the selected nation's coordinates; nothing is sent for a view.
			this.mapView.centerOn(this.selectedNation.getX(), this.selectedNation.getY());
		}
	}

	@Override
	public void attack() 
	{
		if (this.selectedNation != null)
		{
			// The map is centered first, then the loading view is pushed and the attack is sent
			// for the same coordinates.
			this.mapView.centerOn(this.selectedNation.getX(), this.selectedNation.getY());
			this.selectedNationName = NationRegistry.getInstance().getName(this.selectedNation.getId());
			getViewStack().push(new LoadingView());
			GameMIDlet.getPlayerData().getSender().attackField(this.selectedNation.getX(), this.selectedNation.getY());
		}
	}
}
