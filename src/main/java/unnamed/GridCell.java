/*
 * Holds the position of one cell in a grid component: page, row and column, plus drawn coordinates
 * x and y. It can serve as a hash key, with equality over grid, page, row and column only.
 */
package unnamed;

import com.lzlm.component.GridComponent;

public class GridCell
{
    private GridComponent grid;
    private int page;
    private int row;
    private int column;
    private int x;
    private int y;

    public GridCell(GridComponent grid, int page, int row, int column, int x, int y)
    {
        this.grid = grid;
        this.page = page;
        this.row = row;
        this.column = column;
        this.x = x;
        this.y = y;
    }

    public int getPage()
    {
        return page;
    }

    public int getColumn(){
        return column;
    }

    public GridComponent getGrid(){
        return grid;
    }

    public int getRow(){
        return row;
    }

    public int getX(){
        return x;
    }

    /**
     * x and y are left out, so two cells at the same page, row and column of the same grid are
     * equal even when drawn at different spots.
     */
    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null)
            return false;
        if(getClass() != obj.getClass())
            return false;
        GridCell other = (GridCell)obj;
        if(column != other.column)
            return false;
        if(page != other.page)
            return false;
        if(grid == null)
        {
            if(other.grid != null)
                return false;
        } else
        if(!grid.equals(other.grid))
            return false;
        if(row != other.row)
            return false;
        return true;
    }

    public int getY(){
        return y;
    }

    public int hashCode()
    {
        // Hashes the same four fields as equals, so equal cells get the same hash.
        int result = 1;
        result = 31 * result + column;
        result = 31 * result + page;
        result = 31 * result + (grid == null ? 0 : grid.hashCode());
        result = 31 * result + row;
        return result;
    }
}
