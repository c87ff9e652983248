/*
 * Fires its handler once after a delay read from the layout. start is -1 until the first paint
 * records the time. A later paint at or past the delay sets start to 0 and calls the handler, and
 * with start at 0 no further check is made. The timer advances only while the component is being
 * painted.
 */
package com.lzlm.component;

import java.io.DataInputStream;
import java.io.IOException;

import unnamed.AnimationHandler;
import unnamed.GameGraphics;
import unnamed.StringPool;
import unnamed.UiComponent;

/**
 * Shows its image for the layout's time (ms) from its first paint, then tells its handler once.
 */
public class AnimationComponent extends UiComponent
{
    private AnimationHandler handler;
    private int time;
    private long start = -1;

    public void setHandler(AnimationHandler handler){
        this.handler = handler;
    }

    protected void readProperties(DataInputStream in, StringPool pool) throws IOException
    {
        // Read as unsigned, so the delay ranges from 0 to 65535 ms.
        time = in.readUnsignedShort();
    }

    protected void paintComponent(GameGraphics g, int ax, int ay)
    {
        super.paintComponent(g, ax, ay);
        long now = System.currentTimeMillis();
        if(start < 0)
            start = now;
        else if(start > 0 && now - start >= time)
        {
            start = 0;
            if(handler != null)
                handler.onAnimation(this);
        }
    }
}
