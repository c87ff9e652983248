/*
 * Fills a RecordInfo from a stream in fixed order: optional label, kind int, optional description,
 * count int.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class RecordInfoReader {
  public static final void readRecordInfo(RecordInfo payload, DataInputStream in) throws IOException {
    if (in.readBoolean())
      payload.setLabel(in.readUTF());
    payload.setKind(in.readInt());
    if (in.readBoolean())
      payload.setDescription(in.readUTF());
    payload.setCount(in.readInt());
  }
}
