/*
 * Pairs a text run with its font and caches the run's pixel width, measured at construction.
 */
package unnamed;

import com.lzlm.component.TextFieldComponent;

public class LayoutItem
{
    final TextFieldComponent component;
    private String text;
    private TextFont font;
    private int width;

    public LayoutItem(TextFieldComponent component, String text, TextFont font)
    {
        this.component = component;
        this.text = text;
        this.font = font;
        // Text and font have no setters, so this cached width stays valid.
        this.width = font.stringWidth(text);
    }

    public static String getText(LayoutItem item){
        return item.text;
    }

    public static TextFont getFont(LayoutItem item){
        return item.font;
    }

    public static int getWidth(LayoutItem item){
        return item.width;
    }
}
