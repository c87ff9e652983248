package unnamed;

import com.lzlm.component.ClipComponent;

import java.util.Hashtable;

/** Puts a layout's images, and an icon's, in a view's image table. */
public class ComponentBinder
{
    private static final String ICON = "图标";

    /** Every image the tree names (its ".png" strings) is in images afterwards; loads each once. */
    public static void bind(ComponentTree tree, Hashtable images)
    {
        String[] names = tree.getNames();
        for (int i = 0; i < names.length; i++)
        {
            if (names[i].endsWith(".png"))
            {
                ResourceLoader.getInstance().getImage(names[i], images);
            }
        }
    }

    /** As bind(tree, images); then the tree's 图标 clip draws frame 0 of icon, centred. */
    public static void bind(Hashtable images, ComponentTree tree, final SpriteSheet icon, ResourceSource source)
    {
        bind(tree, images);
        if (icon == null)
        {
            return;
        }
        String[] files = icon.getImageNames();
        for (int i = 0; i < files.length; i++)
        {
            ResourceLoader.getInstance().getImage(files[i], source.getResources());
        }
        ((ClipComponent) tree.getComponent(ICON)).setPainter(new ComponentPainter()
        {
            public void paint(UiComponent component, boolean focused, GameGraphics g, int x, int y, int w, int h)
            {
                icon.drawFrame(g, x + (w - icon.getFrameWidth(0)) / 2, y + (h - icon.getFrameHeight(0)) / 2, 0);
            }
        });
    }
}
