package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;

public class ComponentTree
{
    Hashtable namedComponents = new Hashtable();
    private StringPool reader;
    private UiComponent root;

    public ComponentTree(DataInputStream stream, Hashtable commands, ComponentResolver resolver)
            throws IOException
    {
        reader = new StringPool(stream);
        root = ComponentLoader.load(stream, reader, commands, resolver);
        root.traverse(new ComponentCollector(this));
    }

    public ComponentTree(String resource, Hashtable commands, ComponentResolver resolver)
            throws IOException
    {
        this(new DataInputStream(ComponentTree.class.getResourceAsStream(resource)), commands, resolver);
    }

    public UiComponent getRoot(){
        return root;
    }

    public UiComponent getComponent(String name){
        return (UiComponent)namedComponents.get(name);
    }

    public String[] getNames(){
        return reader.getStrings();
    }
}
