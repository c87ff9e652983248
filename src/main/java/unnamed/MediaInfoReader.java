/*
 * Fills a MediaInfo's id from one big-endian int read off the stream.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class MediaInfoReader {
    public static final void read(MediaInfo mediaInfo, DataInputStream in) throws IOException {
        mediaInfo.setId(in.readInt());
    }
}
