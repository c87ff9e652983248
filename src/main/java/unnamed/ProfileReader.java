/*
 * Fills a Profile with five ints followed by two optional arrays, FieldItem values first and
 * ComplexItem values second. Frame and MailItem embed a Profile by calling this reader, so its
 * layout fixes the byte positions of theirs as well.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ProfileReader {
    public static final void read(Profile profile, DataInputStream in) throws IOException {
        profile.setId(in.readInt());
        profile.setAge(in.readInt());
        profile.setRank(in.readInt());
        profile.setScore(in.readInt());
        profile.setCoins(in.readInt());
        // Each array is a presence flag, an int count and a flag per element. A false outer flag
        // skips the setter and a count of 0 sets an empty array. Flag 1, count 2 and element flags
        // 0 then 1 yield [null, FieldItem].
        if (in.readBoolean()) {
            int len = in.readInt();
            if (len < 0) {
                throw new IOException("Negative array length: " + len);
            }
            List<FieldItem> list = new ArrayList<FieldItem>();
            for (int i = 0; i < len; i++) {
                FieldItem element = null;
                if (in.readBoolean()) {
                    element = new FieldItem();
                    FieldItemReader.read(element, in);
                }
                list.add(element);
            }
            profile.setFields(list.toArray(new FieldItem[list.size()]));
        }
        // The ComplexItem array starts right after the last FieldItem's bytes, and its elements
        // are decoded by ComplexItemCodec.
        if (in.readBoolean()) {
            int len = in.readInt();
            if (len < 0) {
                throw new IOException("Negative array length: " + len);
            }
            List<ComplexItem> list = new ArrayList<ComplexItem>();
            for (int i = 0; i < len; i++) {
                ComplexItem element = null;
                if (in.readBoolean()) {
                    element = new ComplexItem();
                    ComplexItemCodec.read(element, in);
                }
                list.add(element);
            }
            profile.setItems(list.toArray(new ComplexItem[list.size()]));
        }
    }
}
