/*
 * Fills a Color from eight ints and two optional strings read in a fixed order. With both strings
 * absent it consumes 34 bytes: eight 4-byte ints plus two flag bytes.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ColorReader {
    public static final void read(Color color, DataInputStream in) throws IOException {
        if (in.readBoolean()) {
            color.setName(in.readUTF());
        }
        color.setRed(in.readInt());
        color.setGreen(in.readInt());
        color.setBlue(in.readInt());
        color.setAlpha(in.readInt());
        if (in.readBoolean()) {
            color.setHex(in.readUTF());
        }
        color.setHue(in.readInt());
        color.setSaturation(in.readInt());
        color.setBrightness(in.readInt());
        color.setIndex(in.readInt());
    }

}
