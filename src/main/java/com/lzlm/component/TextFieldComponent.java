/*
 * Paints wrapped text: the provider's text, else the layout default, is split into lines by wrap,
 * and each line's items are drawn left to right inside a clip set to the component's bounds. The
 * lines, the text and the width they were built for are kept in fields, so later paints reuse them
 * and wrap runs again only when the text or width changes.
 */
package com.lzlm.component;

import java.util.Vector;

import unnamed.GameGraphics;
import unnamed.LayoutGroup;
import unnamed.LayoutItem;
import unnamed.TextFieldValueProvider;
import unnamed.TextFont;
import unnamed.UiComponent;

/**
 * Text wrapped to the component's width: words (a run of Latin letters or digits, or one other
 * character) are LayoutItems, lines are LayoutGroups; '\n' breaks a line.
 */
public class TextFieldComponent extends UiComponent
{
    private TextFieldValueProvider fieldTextProvider;
    private String wrappedText;
    private int wrappedWidth;
    /**
     * One LayoutGroup per line; null until the first paint that has text.
     */
    private Vector lines;

    public void setFieldTextProvider(TextFieldValueProvider provider){
        this.fieldTextProvider = provider;
    }

    protected void paintComponent(GameGraphics g, int ax, int ay)
    {
        super.paintComponent(g, ax, ay);
        String s = fieldTextProvider != null ? fieldTextProvider.getFieldText(this) : null;
        if(s == null)
            s = text;
        if(s == null)
            return;
        if(lines == null || !s.equals(wrappedText) || width != wrappedWidth)
            wrap(s);
        // The caller's clip is saved and restored at the end, so text is cut at this box without
        // cutting later drawing.
        int cx = g.getClipX(), cy = g.getClipY(), cw = g.getClipWidth(), ch = g.getClipHeight();
        g.clipRect(ax, ay, width, height);
        g.setColor(color);
        int ly = ay;
        for(int i = 0; i < lines.size(); i++)
        {
            LayoutGroup line = (LayoutGroup)lines.elementAt(i);
            Vector items = LayoutGroup.getItems(line);
            int lx = ax;
            // Centre and right alignment shift each line by its own measured width, so lines of
            // different lengths align separately.
            if(align == ALIGN_CENTER)
                lx += (width - LayoutGroup.getTotalWidth(line)) / 2;
            else if(align == ALIGN_RIGHT)
                lx += width - LayoutGroup.getTotalWidth(line);
            for(int j = 0; j < items.size(); j++)
            {
                LayoutItem item = (LayoutItem)items.elementAt(j);
                g.setFont(LayoutItem.getFont(item));
                g.drawString(LayoutItem.getText(item), lx, ly, GameGraphics.LEFT | GameGraphics.TOP);
                lx += LayoutItem.getWidth(item);
            }
            // A line advances by at least the font height, so an empty line left by '\n' still
            // takes a row.
            ly += Math.max(LayoutGroup.getMaxHeight(line), getFont().getHeight());
        }
        g.setClip(cx, cy, cw, ch);
    }

    private void wrap(String s)
    {
        TextFont font = getFont();
        lines = new Vector();
        LayoutGroup line = new LayoutGroup(this, null);
        lines.addElement(line);
        int i = 0;
        while(i < s.length())
        {
            int end = i + 1;
            // A word grows only while its first and next characters are both ASCII letters or
            // digits; e.g. "ab cd!" yields "ab", " ", "cd", "!".
            while(end < s.length() && isWordChar(s.charAt(i)) && isWordChar(s.charAt(end)))
                end++;
            String word = s.substring(i, end);
            i = end;
            // A new line starts on '\n', or when the word would pass the width of a line that
            // already holds something; a word wider than the component on an empty line is still
            // placed there.
            if(word.equals("\n") || LayoutGroup.getTotalWidth(line) > 0
                    && LayoutGroup.getTotalWidth(line) + font.stringWidth(word) > width)
            {
                line = new LayoutGroup(this, null);
                lines.addElement(line);
                // The newline itself and a single space at a break are dropped, so a wrapped line
                // doesn't begin with a space.
                if(word.equals("\n") || word.equals(" "))
                    continue;
            }
            line.addItem(new LayoutItem(this, word, font));
        }
        wrappedText = s;
        wrappedWidth = width;
    }

    private static boolean isWordChar(char c)
    {
        return c < 128 && Character.isLetterOrDigit(c);
    }
}
