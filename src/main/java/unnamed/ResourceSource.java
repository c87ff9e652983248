package unnamed;

import java.util.Hashtable;

/** The owner of loaded images: they go into its table, under their file names. */
public interface ResourceSource
{
    Hashtable getResources();
}
