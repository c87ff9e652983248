/*
 * Builds a UiComponent tree from a binary layout stream, depth first. The public load starts the
 * root with no parent. The private load reads one component's fixed fields in stream order,
 * resolves its five images through image, applies an optional layout, lets the component read its
 * type's own properties, and then recurses once per child. create turns the leading type byte into
 * a concrete component. Every read must follow the byte order above, because nothing in the stream
 * marks where a field ends.
 */
package unnamed;

import com.lzlm.component.AnimationComponent;
import com.lzlm.component.ButtonComponent;
import com.lzlm.component.CheckBoxComponent;
import com.lzlm.component.ClipComponent;
import com.lzlm.component.CountdownComponent;
import com.lzlm.component.GridComponent;
import com.lzlm.component.ListComponent;
import com.lzlm.component.NumberComponent;
import com.lzlm.component.PageComponent;
import com.lzlm.component.PanelComponent;
import com.lzlm.component.ProgressBarComponent;
import com.lzlm.component.ScrollBarComponent;
import com.lzlm.component.SliderComponent;
import com.lzlm.component.TabComponent;
import com.lzlm.component.TextComponent;
import com.lzlm.component.TextFieldComponent;

import android.graphics.Bitmap;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;

/**
 * Reads one component and its subtree (README, "Layouts"). Each component is:
 * u8 type, s16 name, s16 x, y, w, h, u8 flags (1 visible, 2 enabled), s16 text, int colour,
 * int background, int border (-1 none), u8 size, u8 align, s16 images normal, pressed, disabled,
 * on, off, u8 hasLayout [UTF class, the layout's values], the type's own properties,
 * u16 child count, the children. Strings are StringPool indexes, -1 for none.
 */
public class ComponentLoader
{
    /** The type codes, in the order LayoutCompiler numbers them. */
    public static final String[] TYPES = {"panel", "text", "textfield", "button", "checkbox", "number",
            "clip", "list", "grid", "page", "tab", "animation", "slider", "scrollbar", "progress", "countdown"};

    public static UiComponent load(DataInputStream in, StringPool pool, Hashtable images, ImageResolver resolver)
            throws IOException
    {
        // A null parent marks the root, and each child gets its parent from the recursive call.
        return load(in, pool, images, resolver, null);
    }

    private static UiComponent load(DataInputStream in, StringPool pool, Hashtable images, ImageResolver resolver,
            UiComponent parent) throws IOException
    {
        // The type byte comes first because create must pick the class before any field can be
        // set; codes outside 0..15 throw.
        UiComponent c = create(in.readUnsignedByte());
        c.parent = parent;
        c.name = pool.get(in.readShort());
        // Positions and sizes are signed 16-bit values, so each lies in -32768..32767.
        c.x = in.readShort();
        c.y = in.readShort();
        c.width = in.readShort();
        c.height = in.readShort();
        // Bit 1 is visibility and bit 2 is enabled. For example, flags 3 give a visible, enabled
        // component, flags 2 a hidden but enabled one, and other bits are ignored.
        int flags = in.readUnsignedByte();
        c.visible = (flags & 1) != 0;
        c.enabled = (flags & 2) != 0;
        c.text = pool.get(in.readShort());
        c.color = in.readInt();
        c.background = in.readInt();
        c.border = in.readInt();
        c.size = in.readUnsignedByte();
        c.align = in.readUnsignedByte();
        // All five image indexes are read in this order, even when they name nothing, so the
        // stream stays aligned for the fields after them.
        c.image = image(in, pool, images, resolver);
        c.pressedImage = image(in, pool, images, resolver);
        c.disabledImage = image(in, pool, images, resolver);
        c.onImage = image(in, pool, images, resolver);
        c.offImage = image(in, pool, images, resolver);
        // A nonzero byte means a layout class and its values follow, while zero goes straight on
        // to the type's properties.
        if(in.readUnsignedByte() != 0)
        {
            LayoutAccessor layout = LayoutFactory.createLayout(in);
            // A null layout ends the load with an IOException naming the component, since the
            // layout's values cannot be read without it.
            if(layout == null)
                throw new IOException("unknown layout in " + c.name);
            layout.readValue(in, c);
        }
        c.readProperties(in, pool);
        // The child count is unsigned 16-bit, 0..65535. Each child is loaded in full, subtree
        // included, before the next one, and children are added in stream order.
        int count = in.readUnsignedShort();
        for(int i = 0; i < count; i++)
            c.children.addElement(load(in, pool, images, resolver, c));
        return c;
    }

    private static Bitmap image(DataInputStream in, StringPool pool, Hashtable images,
            ImageResolver resolver) throws IOException
    {
        // Index -1 gives no name, as the format above says, and then no image is looked up.
        String name = pool.get(in.readShort());
        return name == null ? null : resolver.getImage(name, images);
    }

    private static UiComponent create(int type) throws IOException
    {
        // Codes follow the order of TYPES, so 0 is panel and 15 is countdown, and the two lists
        // must stay in step.
        switch(type)
        {
        case 0: return new PanelComponent();
        case 1: return new TextComponent();
        case 2: return new TextFieldComponent();
        case 3: return new ButtonComponent();
        case 4: return new CheckBoxComponent();
        case 5: return new NumberComponent();
        case 6: return new ClipComponent();
        case 7: return new ListComponent();
        case 8: return new GridComponent();
        case 9: return new PageComponent();
        case 10: return new TabComponent();
        case 11: return new AnimationComponent();
        case 12: return new SliderComponent();
        case 13: return new ScrollBarComponent();
        case 14: return new ProgressBarComponent();
        case 15: return new CountdownComponent();
        default: throw new IOException("unknown component type " + type);
        }
    }
}
