/*
 * Draws the base component, then a full-width thumb in the component colour, scaled from the
 * metrics' units to the bar's height.
 */
package com.lzlm.component;

import unnamed.GameGraphics;
import unnamed.ScrollBarMetrics;
import unnamed.UiComponent;

/**
 * A vertical bar whose thumb shows the visible extent at the scroll position, from its metrics.
 */
public class ScrollBarComponent extends UiComponent
{
    private ScrollBarMetrics metrics;

    public void setMetrics(ScrollBarMetrics metrics){
        this.metrics = metrics;
    }

    protected void paintComponent(GameGraphics g, int ax, int ay)
    {
        super.paintComponent(g, ax, ay);
        int max = metrics == null ? 0 : metrics.getScrollMax(this);
        if(max <= 0)
            return;
        int extent = Math.min(max, metrics.getScrollExtent(this));
        // Clamping to 0..max - extent keeps the thumb's end at the bottom edge; e.g. height 200,
        // max 100, extent 25, position 90 becomes 75, giving a thumb at ay + 150, 50 pixels tall,
        // never under 2.
        int pos = Math.max(0, Math.min(max - extent, metrics.getScrollPosition(this)));
        g.setColor(color);
        g.fillRect(ax, ay + height * pos / max, width, Math.max(2, height * extent / max));
    }
}
