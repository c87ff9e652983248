package unnamed;

import com.lzlm.component.GridComponent;

public class GridCell
{
    private GridComponent grid;
    private int row;
    private int column;
    private int rowSpan;
    private int columnSpan;
    private int flags;

    public GridCell(GridComponent grid, int row, int column, int rowSpan, int columnSpan, int flags)
    {
        this.grid = grid;
        this.row = row;
        this.column = column;
        this.rowSpan = rowSpan;
        this.columnSpan = columnSpan;
        this.flags = flags;
    }

    public int getRow()
    {
        return row;
    }

    public int getRowSpan(){
        return rowSpan;
    }

    public GridComponent getGrid(){
        return grid;
    }

    public int getColumn(){
        return column;
    }

    public int getColumnSpan(){
        return columnSpan;
    }

    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null)
            return false;
        if(getClass() != obj.getClass())
            return false;
        GridCell other = (GridCell)obj;
        if(rowSpan != other.rowSpan)
            return false;
        if(row != other.row)
            return false;
        if(grid == null)
        {
            if(other.grid != null)
                return false;
        } else
        if(!grid.equals(other.grid))
            return false;
        if(column != other.column)
            return false;
        return true;
    }

    public int getFlags(){
        return flags;
    }

    public int hashCode()
    {
        int result = 1;
        result = 31 * result + rowSpan;
        result = 31 * result + row;
        result = 31 * result + (grid == null ? 0 : grid.hashCode());
        result = 31 * result + column;
        return result;
    }
}
