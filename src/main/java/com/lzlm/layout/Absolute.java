package com.lzlm.layout;

import java.io.DataInputStream;
import java.io.IOException;

import unnamed.LayoutAccessor;
import unnamed.UiComponent;

/**
 * Keeps the stored position: the default layout. Its values are the component's x and y
 * within its parent; it stores nothing in the layout file.
 */
public class Absolute implements LayoutAccessor
{
    public int getX(UiComponent c){
        return c.getX();
    }

    public void setX(UiComponent c, int value){
        c.setX(value);
    }

    public void setX(UiComponent c, double value){
        c.setX((int)value);
    }

    public int getY(UiComponent c){
        return c.getY();
    }

    public void setY(UiComponent c, double value){
        c.setY((int)value);
    }

    public void readValue(DataInputStream stream, UiComponent c) throws IOException
    {
    }
}
