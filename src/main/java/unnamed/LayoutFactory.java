/*
 * Builds a layout accessor by reflection from a class name read off the stream.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class LayoutFactory
{
    public static LayoutAccessor createLayout(DataInputStream stream)throws IOException
    {
        // The stream holds only the simple class name; the package prefix is fixed here.
        String className = "com.lzlm.layout." + stream.readUTF();
        LayoutAccessor layout = null;
        try
        {
            // Any lookup or instantiation failure is printed and null is returned, so callers must
            // check the result.
            Class clazz = Class.forName(className);
            layout = (LayoutAccessor)clazz.newInstance();
        }
        catch(ClassNotFoundException e)
        {
            System.out.println("class not found " + className + " at creating layout");
            e.printStackTrace();
        }
        catch(InstantiationException e)
        {
            e.printStackTrace();
        }
        catch(IllegalAccessException e)
        {
            e.printStackTrace();
        }
        return layout;
    }
}
