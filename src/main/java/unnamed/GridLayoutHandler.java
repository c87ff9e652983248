package unnamed;

import com.lzlm.component.GridComponent;

public interface GridLayoutHandler {
	public abstract int getColumns(GridComponent component);

	public abstract int getGap(GridComponent component);

	public abstract void paintCell(GridComponent component, GameGraphics g, int index, int row, int col, boolean selected, int x, int y, int width, int height);

	public abstract int getRows(GridComponent component);
}
