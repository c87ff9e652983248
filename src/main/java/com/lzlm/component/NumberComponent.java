package com.lzlm.component;

import unnamed.GameGraphics;
import unnamed.NumberFormatter;
import unnamed.UiComponent;

/**
 * A number, drawn as the text its formatter gives (the layout's default text when none).
 */
public class NumberComponent extends UiComponent
{
    private NumberFormatter numberSource;

    public void setNumberSource(NumberFormatter formatter){
        this.numberSource = formatter;
    }

    protected void paintComponent(GameGraphics g, int ax, int ay)
    {
        super.paintComponent(g, ax, ay);
        String s = numberSource != null ? numberSource.formatNumber(this) : null;
        drawText(g, s != null ? s : text, ax, ay, width, height);
    }
}
