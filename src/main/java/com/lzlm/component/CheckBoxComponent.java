package com.lzlm.component;

import android.graphics.Bitmap;

import unnamed.CheckBoxStateProvider;
import unnamed.GameGraphics;
import unnamed.UiComponent;

/**
 * A check box; it is its own action key. Its box (a square as high as the component, or the on/off
 * image) shows the provider's state, and the layout's text follows it.
 */
public class CheckBoxComponent extends UiComponent
{
    private CheckBoxStateProvider stateProvider;

    public void setStateProvider(CheckBoxStateProvider provider){
        this.stateProvider = provider;
    }

    protected Object getKeyAt(int ax, int ay, int x, int y)
    {
        return this;
    }

    protected void paintComponent(GameGraphics g, int ax, int ay)
    {
        super.paintComponent(g, ax, ay);
        boolean checked = stateProvider != null && stateProvider.isChecked(this);
        Bitmap img = checked ? onImage : offImage;
        int box = height;
        if(img != null)
        {
            g.drawImage(img, ax, ay + height / 2, GameGraphics.LEFT | GameGraphics.VCENTER);
            box = img.getWidth();
        }
        else
        {
            g.setColor(color);
            g.drawRect(ax + 2, ay + 2, box - 5, box - 5);
            if(checked)
                g.fillRect(ax + 5, ay + 5, box - 10, box - 10);
        }
        drawText(g, text, ax + box + 4, ay, width - box - 4, height);
    }
}
