package com.lzlm.component;

import java.io.DataInputStream;
import java.io.IOException;

import unnamed.GameGraphics;
import unnamed.GridCell;
import unnamed.GridLayoutHandler;
import unnamed.StringPool;
import unnamed.UiComponent;

/**
 * Pages of columns x rows cells, each cellWidth x cellHeight, centred in its slot; the handler gives
 * the page count (getPageCount), the highlighted cell and paints the cells. The view forwards the pointer:
 * a horizontal drag of more than a quarter of the width turns the page, and a drag beyond
 * DRAG_SLOP pixels gives no key until the next press. The key of a cell is
 * GridCell(grid, page, row, column, x and y within the cell).
 */
public class GridComponent extends UiComponent
{
    public static final int DRAG_SLOP = 8;

    private GridLayoutHandler handler;
    private int columns = 1;
    private int rows = 1;
    private int cellWidth;
    private int cellHeight;
    private int pagerStyle;
    private int page;
    private int dragOffset;
    private boolean pressing;
    private boolean dragged;
    private int pressX;
    private int pressY;

    public void setHandler(GridLayoutHandler handler){
        this.handler = handler;
    }

    public int getColumnCount(){
        return columns;
    }

    public int getRowCount(){
        return rows;
    }

    public int getCellWidth(){
        return cellWidth;
    }

    public int getCurrentPage(){
        return page;
    }

    /** The page indicator's style: 0 "current/total", 1 dots. */
    public int getPagerStyle(){
        return pagerStyle;
    }

    /** Back to the first page: after new data. */
    public void reset()
    {
        page = 0;
        dragOffset = 0;
        pressing = false;
        dragged = false;
    }

    protected void readProperties(DataInputStream in, StringPool pool) throws IOException
    {
        columns = Math.max(1, in.readUnsignedByte());
        rows = Math.max(1, in.readUnsignedByte());
        cellWidth = in.readShort();
        cellHeight = in.readShort();
        pagerStyle = in.readUnsignedByte();
        if(cellWidth <= 0)
            cellWidth = width / columns;
        if(cellHeight <= 0)
            cellHeight = height / rows;
    }

    public void pointerPressed(int offX, int offY, int x, int y)
    {
        dragged = false;
        dragOffset = 0;
        int ax = offX + this.x, ay = offY + this.y;
        pressing = visible && enabled && x >= ax && y >= ay && x < ax + width && y < ay + height;
        pressX = x;
        pressY = y;
    }

    /** paging: whether a horizontal drag turns the page. */
    public void pointerDragged(boolean paging, int offX, int offY, int x, int y)
    {
        if(!pressing)
            return;
        if(Math.abs(x - pressX) > DRAG_SLOP || Math.abs(y - pressY) > DRAG_SLOP)
            dragged = true;
        if(dragged && paging)
            dragOffset = x - pressX;
    }

    public void pointerReleased(int offX, int offY, int x, int y)
    {
        if(pressing && dragOffset < -width / 4 && page < getPageCount() - 1)
            page++;
        else if(pressing && dragOffset > width / 4 && page > 0)
            page--;
        dragOffset = 0;
        pressing = false;
    }

    private int getPageCount()
    {
        return handler == null ? 1 : handler.getPageCount(this);
    }

    protected Object getKeyAt(int ax, int ay, int x, int y)
    {
        if(dragged)
            return null;
        int slotW = width / columns, slotH = height / rows;
        int col = (x - ax) / slotW, row = (y - ay) / slotH;
        if(col >= columns || row >= rows)
            return null;
        int lx = x - ax - col * slotW - (slotW - cellWidth) / 2;
        int ly = y - ay - row * slotH - (slotH - cellHeight) / 2;
        if(lx < 0 || ly < 0 || lx >= cellWidth || ly >= cellHeight)
            return null;
        return new GridCell(this, page, row, col, lx, ly);
    }

    protected void paintComponent(GameGraphics g, int ax, int ay)
    {
        super.paintComponent(g, ax, ay);
        if(handler == null)
            return;
        int cx = g.getClipX(), cy = g.getClipY(), cw = g.getClipWidth(), ch = g.getClipHeight();
        g.clipRect(ax, ay, width, height);
        paintPage(g, page, ax + dragOffset, ay);
        if(dragOffset < 0 && page < getPageCount() - 1)
            paintPage(g, page + 1, ax + dragOffset + width, ay);
        else if(dragOffset > 0 && page > 0)
            paintPage(g, page - 1, ax + dragOffset - width, ay);
        g.setClip(cx, cy, cw, ch);
    }

    private void paintPage(GameGraphics g, int p, int px, int py)
    {
        int slotW = width / columns, slotH = height / rows;
        int selRow = handler.getSelectedRow(this), selCol = handler.getSelectedColumn(this);
        for(int r = 0; r < rows; r++)
        {
            for(int c = 0; c < columns; c++)
            {
                handler.paintCell(this, g, p, r, c, p == page && r == selRow && c == selCol,
                        px + c * slotW + (slotW - cellWidth) / 2, py + r * slotH + (slotH - cellHeight) / 2,
                        cellWidth, cellHeight);
            }
        }
    }
}
