/*
 * Supplies a grid component's selected row, selected column and page count, and paints one cell at
 * a given page, row and column.
 */
package unnamed;

import com.lzlm.component.GridComponent;

public interface GridLayoutHandler {
	public abstract int getSelectedColumn(GridComponent component);

	public abstract int getPageCount(GridComponent component);

	public abstract void paintCell(GridComponent component, GameGraphics g, int page, int row, int col, boolean selected, int x, int y, int width, int height);

	public abstract int getSelectedRow(GridComponent component);
}
