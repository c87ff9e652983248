package unnamed;

import com.lzlm.component.GridComponent;

public class GridUtil
{
    /** The flat index of a cell: page * columns * rows + row * columns + column. */
    public static int indexOf(GridComponent grid, int page, int row, int column)
    {
        return page * grid.getColumnCount() * grid.getRowCount() + row * grid.getColumnCount() + column;
    }
}
