/*
 * Decodes a PractiseLevelList from a stream with nested presence flags: one for the whole array,
 * one for each entry, and one for each of the two names.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class PractiseLevelListCodec {
    /**
     * Reads the optional levels, each behind its own flag: the int chapter, then the optional
     * chapter name and level name.
     */
    public static final void read(PractiseLevelList list, DataInputStream in) throws IOException {
        // When this flag is false, nothing is set, so the list keeps whatever levels it already
        // held.
        if (in.readBoolean()) {
            int length = in.readInt();
            // A negative length is rejected with an IOException before the array is allocated.
            if (length < 0)
                throw new IOException("Negative array length: " + length);
            PractiseLevel[] levels = new PractiseLevel[length];
            for (int i = 0; i < levels.length; i++) {
                // A false entry flag leaves that slot null; for example, entry flags true then
                // false give [level, null].
                if (in.readBoolean()) {
                    levels[i] = new PractiseLevel();
                    levels[i].setChapter(in.readInt());
                    if (in.readBoolean()) {
                        levels[i].setChapterName(in.readUTF());
                    }
                    if (in.readBoolean()) {
                        levels[i].setLevelName(in.readUTF());
                    }
                }
            }
            list.setLevels(levels);
        }
    }
}
