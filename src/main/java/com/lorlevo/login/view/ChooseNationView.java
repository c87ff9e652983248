/*
 * Shows the server's nations on a paged grid and opens a join prompt for the nation the player
 * taps. init registers a ChooseNationHandler with the ListenerBroadcaster, hooks this view to the
 * grid and the page indicator, pushes a LoadingView and sends the nation-list request. The static
 * setNations and rebuildCells accessors then store the list and build nationCells and pageCount
 * from it. paintCell and onAction turn grid positions into list indexes the same way, through
 * cellIndex. release removes the listener and clears the ResourceCache.
 */
package com.lorlevo.login.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.LoadingView;
import com.lzlm.component.GridComponent;
import com.lzlm.component.PageComponent;

import java.util.Hashtable;

import unnamed.BaseView;
import unnamed.ResponseAdapter;
import unnamed.ChooseNationHandler;
import unnamed.ComponentTree;
import unnamed.GameGraphics;
import unnamed.GridCell;
import unnamed.GridLayoutHandler;
import unnamed.ListItem;
import unnamed.ListenerBroadcaster;
import unnamed.NationPowerRow;
import unnamed.PageMetrics;
import unnamed.ResourceCache;
import unnamed.ViewTransition;

public class ChooseNationView extends BaseView implements GridLayoutHandler,
		PageMetrics {

	/**
	 * Names of components in the nation_power_list.bin layout tree; init fetches the grid and the
	 * page indicator by these keys.
	 */
	private final String gridKey = "网格";

	private final String pageKey = "页号";

	private ResponseAdapter listener;
	/**
	 * Both stay -1 until the first onSelect with a GridCell, and the grid reads them through
	 * getSelectedRow and getSelectedColumn.
	 */
	private int highlightRow = -1;
	private int highlightColumn = -1;
	private int avatarId;
	private final String roleName;
	private ListItem[] nations;
	/**
	 * Stays 0 until buildCells runs, so the grid and page indicator see no pages before the list
	 * arrives.
	 */
	private int pageCount;
	/**
	 * One cell per entry of nations, in the same order, so an index from cellIndex selects both.
	 */
	private NationPowerRow[] nationCells;
	private GridComponent gridComponent;
	private boolean lowLevel;
	private String serverName;
	private int serverId;

	public ChooseNationView(int avatarId, String roleName, boolean lowLevel,
			String serverName, int serverId) {
		super("nation_power_list.bin");

		this.listener = new ChooseNationHandler(this);
		this.avatarId = avatarId;
		this.roleName = roleName;
		this.lowLevel = lowLevel;
		this.serverName = serverName;
		this.serverId = serverId;
	}

	/**
	 * Flattens a grid position into an index for nations and nationCells as page * columns * rows
	 * + row * columns + column. With 2 columns and 3 rows, page 1, row 1, column 0 gives 6 + 2 + 0
	 * = 8.
	 */
	private int cellIndex(GridComponent grid, int column, int row, int page) {
		return (page * grid.getColumnCount() * grid.getRowCount() + row * grid.getColumnCount() + column);
	}

	@Override
	protected void init(ComponentTree tree, Hashtable shared, int width, int height) {
		ListenerBroadcaster.getInstance().addListener(this.listener);

		this.gridComponent = ((GridComponent) tree.getComponent(gridKey));
		this.gridComponent.setHandler(this);

		PageComponent page = (PageComponent) tree.getComponent(pageKey);
		page.setMetrics(this, this.gridComponent.getPagerStyle());

		// Started here and stopped in onShown.
		ViewTransition.getInstance().start(tree, width);

		// The LoadingView covers this view while the nation-list request is outstanding.
		getViewStack().push(new LoadingView());
		GameMIDlet.getPlayerData().getSender().requestNationList();
	}

	@Override
	protected void pointerPressed(int x, int y) {
		// The grid gets the event first, at offset 0,0, before the base view handles it; the
		// release and drag handlers use the same order.
		this.gridComponent.pointerPressed(0, 0, x, y);
		super.pointerPressed(x, y);
	}

	@Override
	protected void pointerReleased(int x, int y) {
		this.gridComponent.pointerReleased(0, 0, x, y);
		super.pointerReleased(x, y);
	}

	@Override
	protected void pointerDragged(int x, int y) {
		this.gridComponent.pointerDragged(true, 0, 0, x, y);

		super.pointerDragged(x, y);
	}

	@Override
	public int getCurrentPage(PageComponent pageComponent) {
		return this.gridComponent.getCurrentPage();
	}

	@Override
	public int getPageCount(GridComponent gridComponent) {
		return this.pageCount;
	}

	@Override
	public int getPageCount(PageComponent pageComponent) {
		// The page indicator reports the same count as the grid.
		return getPageCount(this.gridComponent);
	}

	@Override
	public int getSelectedColumn(GridComponent gridComponent) {
		return this.highlightColumn;
	}

	@Override
	public int getSelectedRow(GridComponent gridComponent) {
		return this.highlightRow;
	}

	@Override
	public void paintCell(GridComponent gridComponent, GameGraphics g, int page,
			int row, int column, boolean isActive, int x, int y, int width,
			int height) {
		// Before the list arrives nationCells is null and nothing is drawn. Positions past the
		// last nation on a partly filled page are skipped: 5 nations on a 2 x 3 page give indexes
		// 0 to 4, so index 5 draws nothing.
		if (this.nationCells != null) {
			int index = cellIndex(gridComponent, column, row, page);
			if (index < this.nationCells.length) {
				this.nationCells[index].draw(g, x, y, isActive);
			}
		}
	}

	// Accessors used by the view's listener
	public static ListItem[] getNations(ChooseNationView view) {
		return view.nations;
	}

	public static String getServerName(ChooseNationView view) {
		return view.serverName;
	}

	/**
	 * Returns its argument. It does not rebuild the cells, so rebuildCells must follow for the
	 * grid to change.
	 */
	public static ListItem[] setNations(ChooseNationView view,
			ListItem[] nations) {
		view.nations = nations;
		return nations;
	}

	public static void rebuildCells(ChooseNationView view) {
		view.buildCells();
	}

	private void buildCells() {
		// With no list, the cells and page count are left as they were.
		if (this.nations != null) {
			this.nationCells = new NationPowerRow[this.nations.length];

			for (int i = 0; i < this.nations.length; i++) {
				this.nationCells[i] = new NationPowerRow(this.nations[i]);
				// Reads the grid's cell width, so this only works after init has set
				// gridComponent.
				this.nationCells[i].init(getResources(),
						this.gridComponent.getCellWidth(), this);
			}

			int pageSize = this.gridComponent.getColumnCount()
					* this.gridComponent.getRowCount();
			// Rounds up: 7 nations at 6 per page give 1, and the remainder adds 1, so 2 pages. An
			// empty list gives 0 pages.
			this.pageCount = (this.nations.length / pageSize);
			if (this.nations.length % pageSize != 0)
				this.pageCount += 1;
		}
	}

	@Override
	protected void onSelect(Object sender) {
		if ((sender instanceof GridCell)) {
			// Only the row and column are kept, so the highlight is the same position on every
			// page.
			GridCell cell = (GridCell) sender;
			this.highlightColumn = cell.getColumn();
			this.highlightRow = cell.getRow();
		}
		super.onSelect(sender);
	}

	@Override
	protected void onAction(Object sender) {
		if ((sender instanceof GridCell)) {
			GridCell cell = (GridCell) sender;
			int index = cellIndex(cell.getGrid(), cell.getColumn(),
					cell.getRow(), cell.getPage());

			// Taps are ignored before the list arrives, past the last nation, or when no role
			// name was given.
			if ((this.nations != null) && (index < this.nations.length)
					&& (this.roleName != null)) {
				// Null entries in the list are skipped as well.
				if (this.nations[index] != null)
					getViewStack().push(
							new JoinNationPromptView(serverId,
									this.roleName, this.avatarId,
									this.nations[index], lowLevel));
			}
		}
	}

	@Override
	protected void onShown() {
		ViewTransition.getInstance().stop();
		super.onShown();
	}

	@Override
	protected void release() {
		ListenerBroadcaster.getInstance().removeListener(this.listener);
		super.release();
		// The whole ResourceCache is cleared after the base release, not only this view's entries.
		ResourceCache.getInstance().clear();
	}
}
