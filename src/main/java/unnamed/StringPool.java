package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The strings a layout file opens with: u16 count, then each as modified UTF. Components refer to
 * them by index, -1 for none.
 */
public class StringPool
{
    private String[] strings;

    public StringPool(DataInputStream in) throws IOException
    {
        strings = new String[in.readUnsignedShort()];
        for(int i = 0; i < strings.length; i++)
            strings[i] = in.readUTF();
    }

    public String[] getStrings(){
        return strings;
    }

    public String get(int index)
    {
        if(index < 0 || index >= strings.length)
            return null;
        return strings[index];
    }
}
