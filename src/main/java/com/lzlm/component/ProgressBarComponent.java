/*
 * Draws the base component first, then asks its ProgressBarValues on every paint and overlays the
 * filled part in the component colour; nothing is cached between paints.
 */
package com.lzlm.component;

import unnamed.GameGraphics;
import unnamed.ProgressBarValues;
import unnamed.UiComponent;

/**
 * A bar filled from the left to value / max, both from its values.
 */
public class ProgressBarComponent extends UiComponent
{
    private ProgressBarValues values;

    public void setValues(ProgressBarValues values){
        this.values = values;
    }

    protected void paintComponent(GameGraphics g, int ax, int ay)
    {
        super.paintComponent(g, ax, ay);
        long max = values == null ? 0 : values.getProgressMax(this);
        if(max <= 0)
            return;
        // Clamping to 0..max keeps the fill inside the box; e.g. width 100, max 50, value 20 fills
        // 40 pixels.
        long value = Math.max(0, Math.min(max, values.getProgressValue(this)));
        g.setColor(color);
        g.fillRect(ax, ay, (int)(width * value / max), height);
    }
}
