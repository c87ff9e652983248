package com.lzlm.layout;

import java.io.DataInputStream;
import java.io.IOException;

import unnamed.LayoutAccessor;
import unnamed.UiComponent;

/**
 * Keeps the stored position: the default layout. Its values are the component's x (int value)
 * and y (spacing) within its parent; it stores nothing in the layout file.
 */
public class Absolute implements LayoutAccessor
{
    public int getIntValue(UiComponent c){
        return c.getX();
    }

    public void setIntValue(UiComponent c, int value){
        c.setX(value);
    }

    public void setDoubleValue(UiComponent c, double value){
        c.setX((int)value);
    }

    public int getSpacing(UiComponent c){
        return c.getY();
    }

    public void setSpacing(UiComponent c, double value){
        c.setY((int)value);
    }

    public void readValue(DataInputStream stream, UiComponent c) throws IOException
    {
    }
}
