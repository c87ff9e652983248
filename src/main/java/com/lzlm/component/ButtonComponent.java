package com.lzlm.component;

import android.graphics.Bitmap;

import unnamed.ButtonLabelPainter;
import unnamed.GameGraphics;
import unnamed.UiComponent;

/**
 * A button; it is its own action key. Drawn with its pressed image while focused and its disabled
 * image while disabled; the label is the painter's text, or the layout's default when null.
 */
public class ButtonComponent extends UiComponent
{
    private ButtonLabelPainter labelPainter;

    public void setLabelPainter(ButtonLabelPainter painter){
        this.labelPainter = painter;
    }

    protected Object getKeyAt(int ax, int ay, int x, int y)
    {
        return this;
    }

    protected void paintComponent(GameGraphics g, int ax, int ay)
    {
        Bitmap img = image;
        if(!enabled && disabledImage != null)
            img = disabledImage;
        else if(focused && pressedImage != null)
            img = pressedImage;
        paintBackground(g, img, ax, ay, width, height);
        if(focused && pressedImage == null)
        {
            g.setColor(color);
            g.drawRect(ax + 1, ay + 1, width - 3, height - 3);
        }
        String label = null;
        if(labelPainter != null)
        {
            labelPainter.paint(this, focused, g, ax, ay, width, height);
            label = labelPainter.getButtonText(this);
        }
        drawText(g, label != null ? label : text, ax, ay, width, height);
    }
}
