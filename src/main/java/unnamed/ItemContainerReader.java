package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ItemContainerReader {
  public static final void readItemContainer(ItemContainer payload, DataInputStream in) throws IOException {
    if (in.readBoolean())
      payload.setLabel(in.readUTF());
    if (in.readBoolean()) {
      ItemEntry[] field = new ItemEntry[in.readInt()];
      for (int i = 0; i < field.length; i++) {
        if (in.readBoolean()) {
          field[i] = new ItemEntry();
          FieldReader.read(field[i], in);
        }
      }
      payload.setItems(field);
    }
  }
}
