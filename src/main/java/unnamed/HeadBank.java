package unnamed;

import java.io.IOException;
import java.util.Hashtable;

/** Player heads: frame "head" + id of /group/icon.bin. */
public class HeadBank
{
    private static HeadBank instance;

    public static HeadBank getInstance()
    {
        if (instance == null)
        {
            instance = new HeadBank();
        }
        return instance;
    }

    /** The head, drawn from images; null for an id the sheet has no frame for. */
    public SpriteSheet getHead(int id, Hashtable images)
    {
        try
        {
            return ResourceLoader.getInstance().loadSpriteSheet("/group/icon.bin").select("head" + id, images);
        }
        catch (IOException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
