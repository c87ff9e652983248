/*
 * Collects the text items of one line, keeping the sum of their widths and the tallest font height
 * as each item is added.
 */
package unnamed;

import com.lzlm.component.TextFieldComponent;

import java.util.Vector;

public class LayoutGroup
{
    private int totalWidth;
    private int maxHeight;
    final TextFieldComponent component;
    private Vector items;

    private LayoutGroup(TextFieldComponent component)
    {
        this.component = component;
        items = new Vector();
    }

    public LayoutGroup(TextFieldComponent component, ConstructorAccess access)
    {
        this(component);
    }

    public  static int getTotalWidth(LayoutGroup group)
    {
        return group.totalWidth;
    }

    public static int getMaxHeight(LayoutGroup group)
    {
        return group.maxHeight;
    }

    /**
     * Returns the live vector itself, so changes through it affect this group.
     */
    public static Vector getItems(LayoutGroup group)
    {
        return group.items;
    }

    public void addItem(LayoutItem item)
    {
        // Example: items 30 and 20 wide with fonts 12 and 16 high give totals of 50 wide and 16
        // high.
        totalWidth += LayoutItem.getFont(item).stringWidth(LayoutItem.getText(item));
        maxHeight = Math.max(maxHeight, LayoutItem.getFont(item).getHeight());
        items.addElement(item);
    }
}
