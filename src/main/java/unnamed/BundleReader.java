/*
 * Fills a Bundle with two optional arrays read back to back: TokenRecord values first, then
 * Timestamp values, each element decoded by its own reader on the shared stream. Both arrays use a
 * presence flag, an int count and a per-element flag, so null elements survive as null slots.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BundleReader {
    public static final void read(Bundle bundle, DataInputStream in) throws IOException {
        if (in.readBoolean()) {
            int len = in.readInt();
            // Negative counts are rejected, and a zero count still yields an empty, non-null
            // array.
            if (len < 0) {
                throw new IOException("Negative array length: " + len);
            }
            List<TokenRecord> list = new ArrayList<TokenRecord>();
            for (int i = 0; i < len; i++) {
                TokenRecord element = null;
                if (in.readBoolean()) {
                    element = new TokenRecord();
                    TokenRecordReader.read(element, in);
                }
                list.add(element);
            }
            bundle.setTokens(list.toArray(new TokenRecord[list.size()]));
        }
        // The timestamp array starts right after the last token element's bytes, so a token
        // element read with the wrong length shifts this array too.
        if (in.readBoolean()) {
            int len = in.readInt();
            if (len < 0) {
                throw new IOException("Negative array length: " + len);
            }
            List<Timestamp> list = new ArrayList<Timestamp>();
            for (int i = 0; i < len; i++) {
                Timestamp element = null;
                if (in.readBoolean()) {
                    element = new Timestamp();
                    TimestampReader.read(element, in);
                }
                list.add(element);
            }
            bundle.setTimestamps(list.toArray(new Timestamp[list.size()]));
        }
    }
}
