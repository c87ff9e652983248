package unnamed;

import android.graphics.Bitmap;

import java.util.Hashtable;

/**
 * Gives the layout loader its images: the one in the table under that name, else the one loaded
 * from "/png/" + name and put in the table; null when there is none.
 */
public interface ImageResolver
{
    Bitmap getImage(String name, Hashtable images);
}
