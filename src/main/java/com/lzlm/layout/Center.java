package com.lzlm.layout;

import java.io.DataInputStream;
import java.io.IOException;

import unnamed.UiComponent;

/**
 * Centres the component in its parent when the layout is read; a root stays where it is.
 */
public class Center extends Absolute
{
    public void readValue(DataInputStream stream, UiComponent c) throws IOException
    {
        if(c.getParent() != null)
        {
            c.setX((c.getParent().getWidth() - c.getWidth()) / 2);
            c.setY((c.getParent().getHeight() - c.getHeight()) / 2);
        }
    }
}
