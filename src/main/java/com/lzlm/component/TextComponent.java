package com.lzlm.component;

import unnamed.GameGraphics;
import unnamed.TextValueProvider;
import unnamed.UiComponent;

/**
 * One line of text: the provider's, or the layout's default when there is no provider or it
 * gives null.
 */
public class TextComponent extends UiComponent
{
    private TextValueProvider textProvider;

    public void setTextProvider(TextValueProvider provider){
        this.textProvider = provider;
    }

    protected void paintComponent(GameGraphics g, int ax, int ay)
    {
        super.paintComponent(g, ax, ay);
        String s = textProvider != null ? textProvider.getText(this) : null;
        drawText(g, s != null ? s : text, ax, ay, width, height);
    }
}
