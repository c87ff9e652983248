/*
 * Lets an outside painter draw inside the component's box. paintComponent draws the base, narrows
 * the clip to the box, calls the painter, then restores the clip it saved beforehand.
 */
package com.lzlm.component;

import unnamed.ComponentPainter;
import unnamed.GameGraphics;
import unnamed.UiComponent;

/**
 * A box whose content its painter draws, clipped to the box.
 */
public class ClipComponent extends UiComponent
{
    private ComponentPainter painter;

    public void setPainter(ComponentPainter painter){
        this.painter = painter;
    }

    protected void paintComponent(GameGraphics g, int ax, int ay)
    {
        super.paintComponent(g, ax, ay);
        if(painter == null)
            return;
        int cx = g.getClipX(), cy = g.getClipY(), cw = g.getClipWidth(), ch = g.getClipHeight();
        g.clipRect(ax, ay, width, height);
        painter.paint(this, focused, g, ax, ay, width, height);
        // Without this restore, every component painted after this one would stay confined to this
        // box.
        g.setClip(cx, cy, cw, ch);
    }
}
