package unnamed;

import com.lzlm.component.TextFieldComponent;

public class LayoutItem
{
    final TextFieldComponent component;
    private String name;
    private TextFont style;
    private int width;

    public LayoutItem(TextFieldComponent component, String name, TextFont style)
    {
        this.component = component;
        this.name = name;
        this.style = style;
        this.width = style.stringWidth(name);
    }

    public static String getName(LayoutItem item){
        return item.name;
    }

    public static TextFont getStyle(LayoutItem item){
        return item.style;
    }

    public static int getWidth(LayoutItem item){
        return item.width;
    }
}
