package com.lzlm.component;

import unnamed.GameGraphics;
import unnamed.PageMetrics;
import unnamed.UiComponent;

/**
 * A page indicator following its PageMetrics (current page from 0, page count): "current/total"
 * in style 0, a row of dots with the current one filled in style 1.
 */
public class PageComponent extends UiComponent
{
    private PageMetrics metrics;
    private int style;

    public void setMetrics(PageMetrics metrics, int style)
    {
        this.metrics = metrics;
        this.style = style;
    }

    protected void paintComponent(GameGraphics g, int ax, int ay)
    {
        super.paintComponent(g, ax, ay);
        if(metrics == null)
            return;
        int total = Math.max(1, metrics.getPageCount(this));
        int current = metrics.getCurrentPage(this);
        if(style == 0)
        {
            drawText(g, (current + 1) + "/" + total, ax, ay, width, height);
            return;
        }
        int d = Math.min(height, 12);
        int left = ax + (width - total * d * 2 + d) / 2;
        g.setColor(color);
        for(int i = 0; i < total; i++)
        {
            if(i == current)
                g.fillRect(left + i * d * 2, ay + (height - d) / 2, d, d);
            else
                g.drawRect(left + i * d * 2, ay + (height - d) / 2, d - 1, d - 1);
        }
    }
}
