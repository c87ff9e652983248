/*
 * Reads an ItemContainer from a stream: an optional label, then an optional array whose elements
 * are each individually optional.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ItemContainerReader {
  public static final void readItemContainer(ItemContainer container, DataInputStream in) throws IOException {
    if (in.readBoolean())
      container.setLabel(in.readUTF());
    if (in.readBoolean()) {
      // A false element flag leaves that slot null, and a negative count makes the array
      // allocation throw.
      ItemEntry[] items = new ItemEntry[in.readInt()];
      for (int i = 0; i < items.length; i++) {
        if (in.readBoolean()) {
          items[i] = new ItemEntry();
          ItemEntryReader.read(items[i], in);
        }
      }
      container.setItems(items);
    }
  }
}
