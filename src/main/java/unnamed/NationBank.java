package unnamed;

import java.io.IOException;
import java.util.Hashtable;

/** Nation icons: frame "nation" + id of /group/icon.bin. */
public class NationBank
{
    private static NationBank instance;

    public static NationBank getInstance()
    {
        if (instance == null)
        {
            instance = new NationBank();
        }
        return instance;
    }

    /** The nation's icon, drawn from images; null for an id the sheet has no frame for. */
    public SpriteSheet getIcon(int id, Hashtable images)
    {
        try
        {
            return ResourceLoader.getInstance().loadSpriteSheet("/group/icon.bin").select("nation" + id, images);
        }
        catch (IOException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
