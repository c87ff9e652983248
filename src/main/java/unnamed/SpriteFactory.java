/*
 * A lazily made shared instance builds formation sprites: it loads the icon sheet, picks one frame
 * and binds it to the caller's image table.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;

/** Formation sprites: frame "formation" + id of /group/icon.bin. */
public class SpriteFactory
{
    private static SpriteFactory instance;

    public static SpriteFactory getInstance()
    {
        if (instance == null)
        {
            instance = new SpriteFactory();
        }
        return instance;
    }

    /** The formation's sprite, drawn from images. */
    public Sprite create(int formation, Hashtable images)
    {
        try
        {
            // A missing frame gives a null sheet, which Sprite then paints as nothing.
            return new Sprite(ResourceLoader.getInstance().loadSpriteSheet("/group/icon.bin").select("formation" + formation, images));
        }
        catch (IOException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
