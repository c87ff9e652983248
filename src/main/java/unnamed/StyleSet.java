/*
 * Immutable pair of text colours. The constructor is private, so getDefault is the only way to get
 * one: it builds a single instance on the first call and returns that same object afterwards.
 */
package unnamed;

/** The text colours of plain and selected lines. */
public class StyleSet
{
    private static StyleSet defaultStyle;

    private final int textColor;
    private final int selectedColor;

    private StyleSet(int textColor, int selectedColor)
    {
        this.textColor = textColor;
        this.selectedColor = selectedColor;
    }

    public static StyleSet getDefault()
    {
        if (defaultStyle == null)
        {
            defaultStyle = new StyleSet(0xFFFFFF, 0xFFCC00);
        }
        return defaultStyle;
    }

    public int getTextColor()
    {
        return textColor;
    }

    public int getSelectedColor()
    {
        return selectedColor;
    }
}
