/*
 * Holds a loaded UI layout. A string pool is read from the stream first, then the component
 * hierarchy from the same stream, and one traversal then indexes every named component for lookup
 * by name. A resource path is read fully into memory and its stream closed before parsing begins.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

public class ComponentTree
{
    /**
     * Filled by the collector during construction; package access lets the collector write to it.
     */
    Hashtable namedComponents = new Hashtable();
    private StringPool pool;
    private UiComponent root;

    /** An empty tree, for a view without a layout. */
    public ComponentTree()
    {
        root = new UiComponent();
    }

    public ComponentTree(DataInputStream stream, Hashtable images, ImageResolver resolver)
            throws IOException
    {
        // Order matters: the pool must be consumed before the components that follow it in the
        // stream.
        pool = new StringPool(stream);
        root = ComponentLoader.load(stream, pool, images, resolver);
        root.traverse(new ComponentCollector(this));
    }

    public ComponentTree(String resource, Hashtable images, ImageResolver resolver)
            throws IOException
    {
        this(new DataInputStream(open(resource)), images, resolver);
    }

    private static InputStream open(String resource) throws IOException
    {
        InputStream in = ComponentTree.class.getResourceAsStream(resource);
        if(in == null)
            throw new IOException("no layout " + resource);
        // Read whole and closed here, since the tree keeps no stream to close.
        try
        {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies until read signals end of stream with -1; with a non-empty buffer, read does
            // not return 0.
            for(int n; (n = in.read(buffer)) > 0; )
                bytes.write(buffer, 0, n);
            return new ByteArrayInputStream(bytes.toByteArray());
        } finally
        {
            in.close();
        }
    }

    public UiComponent getRoot(){
        return root;
    }

    public UiComponent getComponent(String name){
        return (UiComponent)namedComponents.get(name);
    }

    public String[] getNames(){
        return pool.getStrings();
    }
}
