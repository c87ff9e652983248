/*
 * Wraps an anti-aliased Paint at a fixed text size and caches its integer font metrics at
 * construction, so height, ascent and descent never change afterwards. getDefault builds one
 * shared size-20 instance on its first call.
 */
package unnamed;

import android.graphics.Paint;

/** A text size and its metrics, measured with an Android Paint. */
public class TextFont
{
    private static TextFont defaultFont;

    private final int size;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint.FontMetricsInt metrics;

    public TextFont(int size)
    {
        this.size = size;
        paint.setTextSize(size);
        metrics = paint.getFontMetricsInt();
    }

    public static TextFont getDefault()
    {
        if (defaultFont == null)
        {
            defaultFont = new TextFont(20);
        }
        return defaultFont;
    }

    public int getSize()
    {
        return size;
    }

    public int getHeight()
    {
        // Android reports ascent as a negative offset above the baseline, so ascent -19 with
        // descent 5 gives a height of 24.
        return metrics.descent - metrics.ascent;
    }

    /** Distance from the top of a line to its baseline. */
    int getAscent()
    {
        return -metrics.ascent;
    }

    int getDescent()
    {
        return metrics.descent;
    }

    public int stringWidth(String s)
    {
        // Fractional widths are rounded up, so 10.2 pixels of text reports 11.
        return (int) Math.ceil(paint.measureText(s));
    }

    public int charWidth(char c)
    {
        return stringWidth(String.valueOf(c));
    }
}
