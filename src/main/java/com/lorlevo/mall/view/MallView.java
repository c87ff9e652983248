/*
 * Tabbed, paged grid of mall goods. init registers a MallListener on the shared broadcaster, loads
 * the exchange success tip, wires the tab, grid and pager handlers to this object and builds one
 * MallGridCell per goods entry. Choosing another tab swaps in that tab's group of goods and
 * rebuilds the cells. Choosing a cell opens a MallDetailView for the goods at the matching index.
 * release removes the listener again.
 */
package com.lorlevo.mall.view;

import com.lorlevo.GameMIDlet;
import com.lzlm.component.ButtonComponent;
import com.lzlm.component.GridComponent;
import com.lzlm.component.PageComponent;
import com.lzlm.component.TabComponent;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import unnamed.BaseView;
import unnamed.ComponentTree;
import unnamed.GridCell;
import unnamed.GridLayoutHandler;
import unnamed.ListenerBroadcaster;
import unnamed.MallGoods;
import unnamed.MallGridCell;
import unnamed.MallListener;
import unnamed.MallManager;
import unnamed.ResponseAdapter;
import unnamed.PageMetrics;
import unnamed.PropertyFile;
import unnamed.GameGraphics;
import unnamed.TabHandler;
import unnamed.TabKey;

public class MallView extends BaseView implements GridLayoutHandler,
		PageMetrics, TabHandler {
	/**
	 * Defaults to 0, so tab 0 is reported as selected with the constructor's goods, and picking it
	 * again does nothing.
	 */
	private int selectedTab;
	private GridCell selection;
	private MallGridCell cells[];
	private String gridKey = "网格";
	private String tabKey = "标签";
	private final String pageNumberKey = "页号";
	private String closeKey = "关闭";
	private GridComponent grid;
	private ResponseAdapter listener = new MallListener(this);
	/**
	 * Stays null if the properties file fails to load.
	 */
	private String exchangeSuccessTip;
	/**
	 * MallGoods entries for the current tab; replaced on each tab change.
	 */
	private Vector goods;
	public MallView(Vector goods) {
		super("mall.bin");
		this.goods = goods;
	}
	/**
	 * Rebuilds the cells from the current goods for callers outside the class; like buildCells, it
	 * needs init to have run.
	 */
	public static void reloadCells(MallView view) {
		view.buildCells();
	}
	public static String getExchangeSuccessTip(MallView view) {
		return view.exchangeSuccessTip;
	}

	/**
	 * Uses grid.getCellWidth, so this must run only after init has assigned grid.
	 */
	private void buildCells() {
		if (goods != null) {
			cells = new MallGridCell[goods.size()];
			for (int i = 0; i < goods.size(); i++) {
				cells[i] = new MallGridCell((MallGoods)goods.elementAt(i));
				cells[i].attach(this, getResources(), grid.getCellWidth());
			}
		} else {
			this.cells = null;
		}		
	}
	@Override
	public int getSelectedColumn(GridComponent grid) {
		return selection != null ? selection.getColumn() : -1;
	}

	@Override
	public int getPageCount(PageComponent page) {
		// The pager counts pages the same way the grid does.
		return getPageCount(grid);
	}
	@Override
	public int getTabCount(TabComponent tab) {
		// Tab count and titles both come from MallManager's title array, so a tab index must stay
		// below its length.
		return MallManager.getInstance().getTabTitles().length;
		
	}
	@Override
	public String getTabTitle(TabComponent tab, int index) {
		return MallManager.getInstance().getTabTitles()[index];
	}


	@Override
	protected void init(ComponentTree tree, Hashtable images, int width,
			int height) {
		// Added here and removed in release, so packets reach this view only while it is open.
		ListenerBroadcaster.getInstance().addListener(listener);
		//初始化兑换成功提示
		try {
			exchangeSuccessTip = PropertyFile.load(GameMIDlet.getCnPath() + "ui-mall.properties", "utf-8").get("兑换成功提示");
		} catch (IOException e) {
			// On IOException the trace is printed and init carries on with a null tip.
			e.printStackTrace();
		}
		((TabComponent)tree.getComponent(tabKey)).setTabHandler(this);
		grid = (GridComponent)tree.getComponent(gridKey);
		grid.setHandler(this);
		((PageComponent) tree.getComponent(pageNumberKey)).setMetrics(this,
				grid.getPagerStyle());
		// Built last because it reads the grid's cell width.
		buildCells();
	}
	@Override
	public void paintCell(GridComponent grid, GameGraphics g, int page,
			int row, int column, boolean selected, int x, int y, int width,
			int height) {
		if (cells != null) {			
			// Same page, row and column flattening as the click handler below; slots past the last
			// goods entry stay blank.
			int index = grid.getRowCount() * page * grid.getColumnCount() + grid.getColumnCount()
					* row + column;
			if (index < cells.length) {
				cells[index].paint(g, x, y, selected);
			}
		}
	}

	@Override
	public void paintTab(TabComponent tab, GameGraphics g, int index, int x,
			int y, int width, int height) {

	}
	@Override
	protected void onSelect(Object selected) {
		if (selected instanceof GridCell) {
			selection = (GridCell) selected;
		} else {
			selection = null;
		}
		super.onSelect(selected);
	}
	@Override
	public int getSelectedRow(GridComponent grid) {
		return selection != null ? selection.getRow(): -1;
	}

	@Override
	public int getCurrentPage(PageComponent page) {
		return grid.getCurrentPage();
	}

	@Override
	public int getSelectedTab(TabComponent tab) {
		return selectedTab;
	}

	@Override
	protected void pointerPressed(int x, int y) {
		grid.pointerPressed(0, 0, x, y);
		super.pointerPressed(x, y);
	}
	@Override
	public int getPageCount(GridComponent grid) {
		int pages = 0;
		if (cells != null) {
			int cellCount = cells.length;
			int cellPerPage = grid.getRowCount() * grid.getColumnCount();
			// Rounds up, so 5 goods at 4 per page give 2 pages; an empty or null list gives 0.
			pages = (cellCount / cellPerPage);
			if(cellCount % cellPerPage != 0) {
				pages++;
			}
		}
		return pages;
	}

	@Override
	protected void pointerReleased(int x, int y) {
		grid.pointerReleased(0, 0, x, y);
		super.pointerReleased(x, y);
	}
	@Override
	protected void onAction(Object key) {
		if (key instanceof ButtonComponent) {
			ButtonComponent btn = (ButtonComponent) key;
			if (btn.getName() == null) {

			} else if (btn.getName().equals(closeKey)) {
				getViewStack().remove(this);
			}
		} else if (key instanceof TabKey) {
			TabKey tk = (TabKey) key;
			// Reselecting the current tab is ignored. Otherwise the tab index maps to a goods
			// group, the cells are rebuilt, the grid is reset and the view stack is refreshed.
			if (tk.getIndex() != selectedTab) {
				selectedTab = tk.getIndex();
				int groupIndex = MallManager.getInstance().getGroupIndex(selectedTab);
				this.goods = MallManager.getInstance().getGoodsByGroup(groupIndex);
				buildCells();
				grid.reset();
				getViewStack().refresh();
			}
		} else if (key instanceof GridCell) {
			GridCell cell = (GridCell) key;
			// For example, with 2 rows and 3 columns, getPage 1, getRow 0 and getColumn 2 give
			// 6+0+2 = 8.
			int index = cell.getPage() * cell.getGrid().getRowCount() * cell.getGrid().getColumnCount() + 
				cell.getRow() * cell.getGrid().getColumnCount() + cell.getColumn();
			// Cells on the last page beyond the end of the goods list open nothing.
			if (goods != null && index < goods.size()) {
				MallGoods good = (MallGoods)goods.elementAt(index);
				getViewStack().push(new MallDetailView(good));
			}
		}
	}
	@Override
	protected void pointerDragged(int x, int y) {
		super.pointerDragged(x, y);
		grid.pointerDragged(true, 0, 0, x, y);
	}
	@Override
	protected void release() {
		// Here the listener is removed after the base release, the reverse of the order in
		// PlayerNameChangeView.
		super.release();
		ListenerBroadcaster.getInstance().removeListener(listener);
	}
	@Override
	public boolean isTabBarVisible() {
		return true;
	}
}
