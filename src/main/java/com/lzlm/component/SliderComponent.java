/*
 * Draws the base component and a one-pixel track across its middle, then a thumb as wide as half
 * the height (at least 4), as the pressed image or a filled rectangle.
 */
package com.lzlm.component;

import unnamed.GameGraphics;
import unnamed.SliderValueAccessor;
import unnamed.UiComponent;

/**
 * A horizontal track with a thumb at value / max, both from its accessor.
 */
public class SliderComponent extends UiComponent
{
    private SliderValueAccessor accessor;

    public void setValueAccessor(SliderValueAccessor accessor){
        this.accessor = accessor;
    }

    protected void paintComponent(GameGraphics g, int ax, int ay)
    {
        super.paintComponent(g, ax, ay);
        g.setColor(color);
        g.drawLine(ax, ay + height / 2, ax + width - 1, ay + height / 2);
        long max = accessor == null ? 0 : accessor.getSliderMax(this);
        if(max <= 0)
            return;
        int thumb = Math.max(4, height / 2);
        // The thumb travels over width - thumb pixels so it stays inside; e.g. width 100, height
        // 20 gives a 10-pixel thumb, and value 50 of max 100 puts it 45 pixels in.
        int tx = ax + (int)((width - thumb) * Math.min(max, accessor.getSliderValue(this)) / max);
        if(pressedImage != null)
            g.drawImage(pressedImage, tx + thumb / 2, ay + height / 2, GameGraphics.HCENTER | GameGraphics.VCENTER);
        else
            g.fillRect(tx, ay, thumb, height);
    }
}
