/*
 * Scrolls and hit-tests a vertical list whose items come from a ListLayoutHandler. A press records
 * the start point, the scroll and the item under it. A drag turns movement into scroll clamped to
 * the content, and a release clears the press. getKeyAt, indexAt and paintComponent each walk the
 * items from the top, summing the handler's heights, so item counts and heights are always read
 * fresh. A ListSelectionHandler can switch off scrolling or selection.
 */
package com.lzlm.component;

import unnamed.GameGraphics;
import unnamed.ListCellKey;
import unnamed.ListLayoutHandler;
import unnamed.ListSelectionHandler;
import unnamed.UiComponent;

/**
 * A vertical list whose items its handler counts, measures and paints. The view forwards the
 * pointer to it: a drag scrolls the list, and a drag beyond DRAG_SLOP pixels gives no key until
 * the next press, so it ends in no action. The key of an item is
 * ListCellKey(list, index, x and y within the item).
 */
public class ListComponent extends UiComponent
{
    public static final int DRAG_SLOP = 8;

    private ListLayoutHandler layoutHandler;
    private int scroll;
    private boolean pressing;
    private boolean dragged;
    private int pressX;
    private int pressY;
    private int pressScroll;
    /**
     * -1 means no item is pressed. paintComponent passes selected true only for this index, so the
     * highlight lasts until the press becomes a drag or is released.
     */
    private int pressedIndex = -1;

    public void setLayoutHandler(ListLayoutHandler handler){
        this.layoutHandler = handler;
    }

    public int getItemWidth(){
        return width;
    }

    /** Back to the top, nothing pressed: after new data. */
    public void reset()
    {
        scroll = 0;
        pressing = false;
        dragged = false;
        pressedIndex = -1;
    }

    public void pointerPressed(int offX, int offY, int x, int y)
    {
        dragged = false;
        int ax = offX + this.x, ay = offY + this.y;
        // A press outside the box, or on a hidden or disabled list, leaves pressing false, so
        // following drags are ignored; dragged is cleared either way.
        pressing = visible && enabled && x >= ax && y >= ay && x < ax + width && y < ay + height;
        if(!pressing)
            return;
        pressX = x;
        pressY = y;
        pressScroll = scroll;
        // Converts screen y to content y. With scroll 150 and a press 30 pixels below the list
        // top, indexAt looks up 180, which is the second row if rows are 100 high.
        pressedIndex = indexAt(y - ay + scroll);
    }

    public void pointerDragged(int offX, int offY, int x, int y)
    {
        if(!pressing)
            return;
        if(Math.abs(x - pressX) > DRAG_SLOP || Math.abs(y - pressY) > DRAG_SLOP)
        {
            dragged = true;
            // Once the pointer moves more than DRAG_SLOP on either axis, the highlight is dropped
            // and stays off until the next press.
            pressedIndex = -1;
        }
        // Scroll follows the pointer from the scroll saved at the press, clamped to 0 through
        // content height minus list height. With 300 pixels of content in a 200-high list,
        // dragging up 50 gives 50, and dragging up 150 gives 100. When the content is shorter than
        // the list, the bound is negative and 0 wins.
        if(dragged && (!(layoutHandler instanceof ListSelectionHandler)
                || ((ListSelectionHandler)layoutHandler).isScrollable(this)))
            scroll = Math.max(0, Math.min(pressScroll - (y - pressY), getContentHeight() - height));
    }

    public void pointerReleased(int offX, int offY, int x, int y)
    {
        // dragged survives the release, so getKeyAt keeps returning null until the next press
        // clears it.
        pressing = false;
        pressedIndex = -1;
    }

    protected Object getKeyAt(int ax, int ay, int x, int y)
    {
        // Because && binds tighter than ||, the isSelectable check applies only when the handler
        // is a ListSelectionHandler.
        if(dragged || layoutHandler == null || layoutHandler instanceof ListSelectionHandler
                && !((ListSelectionHandler)layoutHandler).isSelectable(this))
            return null;
        int top = -scroll;
        int count = layoutHandler.getItemCount(this);
        for(int i = 0; i < count; i++)
        {
            int h = layoutHandler.getItemHeight(this, i);
            // Items start at -scroll from the list top. The first item whose bottom lies below the
            // touch wins, and the key carries the y offset within that item. A touch below the
            // last item gets null.
            if(y - ay < top + h)
                return new ListCellKey(this, i, x - ax, y - ay - top);
            top += h;
        }
        return null;
    }

    private int indexAt(int contentY)
    {
        if(layoutHandler == null)
            return -1;
        int top = 0;
        int count = layoutHandler.getItemCount(this);
        for(int i = 0; i < count; i++)
        {
            top += layoutHandler.getItemHeight(this, i);
            if(contentY < top)
                return i;
        }
        // A content y past the last item, or any y on an empty list, gives -1, so no row is
        // highlighted.
        return -1;
    }

    private int getContentHeight()
    {
        int total = 0;
        int count = layoutHandler == null ? 0 : layoutHandler.getItemCount(this);
        for(int i = 0; i < count; i++)
            total += layoutHandler.getItemHeight(this, i);
        return total;
    }

    protected void paintComponent(GameGraphics g, int ax, int ay)
    {
        super.paintComponent(g, ax, ay);
        if(layoutHandler == null)
            return;
        int cx = g.getClipX(), cy = g.getClipY(), cw = g.getClipWidth(), ch = g.getClipHeight();
        g.clipRect(ax, ay, width, height);
        int top = ay - scroll;
        int count = layoutHandler.getItemCount(this);
        // The loop stops at the first item whose top is past the bottom edge and skips items that
        // end above the top edge. Only visible rows are painted, and the clip trims the partly
        // visible ones.
        for(int i = 0; i < count && top < ay + height; i++)
        {
            int h = layoutHandler.getItemHeight(this, i);
            if(top + h > ay)
                layoutHandler.paintItem(this, g, i, i == pressedIndex, ax, top, getItemWidth(), h);
            top += h;
        }
        g.setClip(cx, cy, cw, ch);
    }
}
