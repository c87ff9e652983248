/*
 * Decodes a detailed update message from the stream and forwards it through the listener's visit
 * method. The base fields come first, then two ints, an optional option, an optional name and
 * label, a timestamp, an enabled flag and three optional arrays. The stream carries no field tags,
 * so all of these are consumed strictly in this order.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class DetailedChangeReader implements PacketReader {

    final ClientHub owner;

    public DetailedChangeReader(ClientHub owner) {
        this.owner = owner;
    }

    @Override
    public void read(DataInputStream data) throws IOException {
        DetailedUpdate update = new DetailedUpdate();
        // BaseCodec consumes its own part of the stream first, so every read below starts where it
        // stops.
        BaseCodec.read(update, data);
        update.setStart(data.readInt());
        update.setEnd(data.readInt());
        if(data.readBoolean()) {
            DetailedOption option = new DetailedOption();
            DetailedOptionCodec.read(option, data);
            update.setOption(option);
        }
        if(data.readBoolean()) update.setName(data.readUTF());
        if(data.readBoolean()) update.setLabel(data.readUTF());
        update.setTimestamp(data.readLong());
        update.setEnabled(data.readBoolean());
        if(data.readBoolean()) {
            // The element count follows the array's presence flag. A negative count makes the
            // allocation throw NegativeArraySizeException.
            DetailedItem[] items = new DetailedItem[data.readInt()];
            for(int i=0;i<items.length;i++) {
                // Each element has its own flag, so slots whose flag is false stay null. For
                // example, count 2 with flags true,false yields one decoded item and one null.
                if(data.readBoolean()) {
                    items[i] = new DetailedItem();
                    DetailedItemCodec.read(items[i], data);
                }
            }
            update.setItems(items);
        }
        if(data.readBoolean()) {
            DetailedOption[] options = new DetailedOption[data.readInt()];
            for(int i=0;i<options.length;i++) {
                if(data.readBoolean()) {
                    options[i] = new DetailedOption();
                    DetailedOptionCodec.read(options[i], data);
                }
            }
            update.setOptions(options);
        }
        if(data.readBoolean()) {
            DetailedEntry[] entries = new DetailedEntry[data.readInt()];
            for(int i=0;i<entries.length;i++) {
                if(data.readBoolean()) {
                    entries[i] = new DetailedEntry();
                    DetailedEntryCodec.read(entries[i], data);
                }
            }
            update.setEntries(entries);
        }
        owner.listener.visit(update);
    }
}
