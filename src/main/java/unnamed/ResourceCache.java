package unnamed;

import java.util.Hashtable;
import java.util.Vector;

/** The icon images that views have loaded; clear takes them out of the views' tables again. */
public class ResourceCache
{
    private static ResourceCache instance;

    private final Vector<Hashtable> tables = new Vector<Hashtable>();
    private final Vector<String> names = new Vector<String>();

    public static ResourceCache getInstance()
    {
        if (instance == null)
        {
            instance = new ResourceCache();
        }
        return instance;
    }

    /** Loads the icon's image into images now, so that drawing it later loads nothing. */
    public void register(IconImage icon, Hashtable images)
    {
        ResourceLoader.getInstance().getImage(icon.getImageName(), images);
        tables.addElement(images);
        names.addElement(icon.getImageName());
    }

    public void clear()
    {
        for (int i = 0; i < tables.size(); i++)
        {
            tables.elementAt(i).remove(names.elementAt(i));
        }
        tables.removeAllElements();
        names.removeAllElements();
    }
}
