/*
 * Decodes one message from a DataInputStream into a ComplexResponse and passes it to visitB on the
 * hub's dispatcher. Fields are read strictly in wire order, so the calls in read must follow the
 * sender's layout exactly. Each list sits behind a presence flag and a count checked by readCount,
 * and each element behind its own flag. Dispatch comes last, so an IOException midway delivers
 * nothing.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ChooseNationReader implements PacketReader {
    final ClientHub hub;

    public ChooseNationReader(ClientHub hub) {
        this.hub = hub;
    }

    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        ComplexResponse response = new ComplexResponse();
        BaseCodec.read(response, dataInputStream);
        response.setNationId(dataInputStream.readInt());
        // False skips the record entirely: no bytes are read for it and setExtra is not called.
        if (dataInputStream.readBoolean()) {
            ReceiptRecord extra = new ReceiptRecord();
            ReceiptRecordReader.read(extra,
                    dataInputStream);
            response.setExtra(extra);
        }
        response.setNeedCreateRole(dataInputStream.readBoolean());
        response.setCount(dataInputStream.readInt());
        // False leaves setExtras uncalled, while true with a count of 0 sets an empty array.
        if (dataInputStream.readBoolean()) {
            int extraCount = readCount(dataInputStream);
            List<ReceiptRecord> extras = new ArrayList<>();
            for (int i = 0; i < extraCount; i++) {
                // For a count of 3 with element flags true, false, true, the array has length 3
                // with null at index 1.
                ReceiptRecord extra = null;
                if (dataInputStream.readBoolean()) {
                    extra = new ReceiptRecord();
                  ReceiptRecordReader.read(extra, dataInputStream);
                }
                extras.add(extra);
            }
            response.setExtras(extras.toArray(new ReceiptRecord[0]));
        }
        if (dataInputStream.readBoolean()) {
            int itemCount = readCount(dataInputStream);
            List<ComplexItem> items = new ArrayList<>();
            for (int i = 0; i < itemCount; i++) {
                ComplexItem item = null;
                if (dataInputStream.readBoolean()) {
                    item = new ComplexItem();
                    ComplexItemCodec.read(item, dataInputStream);
                }
                items.add(item);
            }
            response.setItems(items.toArray(new ComplexItem[0]));
        }
        if (dataInputStream.readBoolean()) {
            int subItemCount = readCount(dataInputStream);
            List<ComplexSubItem> subItems = new ArrayList<>();
            for (int i = 0; i < subItemCount; i++) {
                ComplexSubItem subItem = null;
                if (dataInputStream.readBoolean()) {
                    subItem = new ComplexSubItem();
                    ComplexSubItemCodec.read(subItem,
                            dataInputStream);
                }
                subItems.add(subItem);
            }
            response.setSubItems(subItems.toArray(new ComplexSubItem[0]));
        }
        hub.dispatcher.visitB(response);
    }

    /**
     * Zero is allowed and gives an empty loop; a negative count throws before any list is built.
     */
    private static int readCount(DataInputStream dataInputStream) throws IOException {
        int count = dataInputStream.readInt();
        if (count < 0) {
            throw new IOException("Invalid element count: " + count);
        }
        return count;
    }
}
