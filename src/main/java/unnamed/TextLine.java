/*
 * Wraps a fixed string into lines that fit a pixel width and draws them. layout stores the font
 * and the wrapped lines, and getHeight and paint both use them, so layout must run before paint
 * and again whenever the font or width changes.
 */
package unnamed;

import java.util.Vector;

/** A text wrapped into lines of a given width, character by character. */
public class TextLine
{
    private final String text;
    private TextFont font;
    private String[] lines = new String[0];

    public TextLine(String text)
    {
        this.text = text;
    }

    public void layout(TextFont font, int width)
    {
        this.font = font;
        Vector<String> wrapped = new Vector<String>();
        int start = 0;
        while (start < text.length())
        {
            // Each line takes at least one character, even one wider than width, so the loop
            // always advances; with width 0, "abc" gives "a", "b", "c".
            int end = start + 1;
            // The check measures substring(start, end + 1), one character past the current line,
            // so the line grows only while that next character still fits.
            while (end < text.length() && font.stringWidth(text.substring(start, end + 1)) <= width)
            {
                end++;
            }
            wrapped.addElement(text.substring(start, end));
            start = end;
        }
        lines = new String[wrapped.size()];
        wrapped.copyInto(lines);
    }

    public int getHeight()
    {
        return font == null ? 0 : lines.length * font.getHeight();
    }

    public void paint(GameGraphics g, int x, int y, boolean selected)
    {
        StyleSet style = StyleSet.getDefault();
        g.setColor(selected ? style.getSelectedColor() : style.getTextColor());
        g.setFont(font);
        for (int i = 0; i < lines.length; i++)
        {
            g.drawString(lines[i], x, y + i * font.getHeight(), GameGraphics.TOP | GameGraphics.LEFT);
        }
    }
}
