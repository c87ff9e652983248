package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

/**
 * Loads classpath images into a view's table, under their file names, and sprite sheets. It is
 * the resolver that layouts get their images from.
 */
public class ResourceLoader implements ImageResolver
{
    private static ResourceLoader instance;

    private final Hashtable sheets = new Hashtable();

    public static ResourceLoader getInstance()
    {
        if (instance == null)
        {
            instance = new ResourceLoader();
        }
        return instance;
    }

    public Bitmap getImage(String name, Hashtable images)
    {
        Bitmap image = (Bitmap) images.get(name);
        if (image == null)
        {
            image = ResourcePool.getImage("/png/" + name);
            if (image != null)
            {
                images.put(name, image);
            }
        }
        return image;
    }

    /** The image at path, from the source's table if it is there, else loaded into it. */
    public Bitmap load(String path, ResourceSource source) throws IOException
    {
        Hashtable images = source.getResources();
        String name = path.substring(path.lastIndexOf('/') + 1);
        Bitmap image = (Bitmap) images.get(name);
        if (image == null)
        {
            image = ResourcePool.getImage(path);
            if (image == null)
            {
                throw new IOException("no image " + path);
            }
            images.put(name, image);
        }
        return image;
    }

    /** The sheet at path; each file is read once. */
    public SpriteSheet loadSpriteSheet(String path) throws IOException
    {
        SpriteSheet sheet = (SpriteSheet) sheets.get(path);
        if (sheet == null)
        {
            InputStream in = ResourceLoader.class.getResourceAsStream(path);
            if (in == null)
            {
                throw new IOException("no sprite sheet " + path);
            }
            try
            {
                sheet = new SpriteSheet(new DataInputStream(in));
            }
            finally
            {
                in.close();
            }
            sheets.put(path, sheet);
        }
        return sheet;
    }

    static Bitmap decode(String path)
    {
        InputStream in = ResourceLoader.class.getResourceAsStream(path);
        if (in == null)
        {
            return null;
        }
        try
        {
            return BitmapFactory.decodeStream(in);
        }
        finally
        {
            try
            {
                in.close();
            }
            catch (IOException e)
            {
                // The image is already decoded.
            }
        }
    }
}
