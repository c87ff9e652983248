package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ComplexResponseAltReader implements PacketReader {
    final ClientHub hub;

    public ComplexResponseAltReader(ClientHub hub) {
        this.hub = hub;
    }

    /**
     * Order after the base fields: code, optional extra, flag, count, then three optional lists
     * (extras, items, sub-items). Moving any read misaligns all later ones.
     */
    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        ComplexResponse leaveAckPacket = new ComplexResponse();
        BaseCodec.read(leaveAckPacket, dataInputStream);
        leaveAckPacket.setCode(dataInputStream.readInt());
        if (dataInputStream.readBoolean()) {
            ReceiptRecord e = new ReceiptRecord();
            ReceiptRecordReader.read(e,
                    dataInputStream);
            leaveAckPacket.setExtra(e);
        }
        // This boolean is a value, not a presence marker, so it is always read.
        leaveAckPacket.setFlag(dataInputStream.readBoolean());
        // This count is stored as data and does not size any of the lists below.
        leaveAckPacket.setCount(dataInputStream.readInt());
        // Each list has its own presence flag and count. Null elements are kept in position.
        if (dataInputStream.readBoolean()) {
            int extraCount = readCount(dataInputStream);
            List<ReceiptRecord> extras = new ArrayList<>();
            for (int i = 0; i < extraCount; i++) {
                ReceiptRecord extra = null;
                if (dataInputStream.readBoolean()) {
                    extra = new ReceiptRecord();
                  ReceiptRecordReader.read(extra, dataInputStream);
                }
                extras.add(extra);
            }
            leaveAckPacket.setExtras(extras.toArray(new ReceiptRecord[0]));
        }
        if (dataInputStream.readBoolean()) {
            int valueCount = readCount(dataInputStream);
            List<ComplexItem> values = new ArrayList<>();
            for (int i = 0; i < valueCount; i++) {
                ComplexItem value = null;
                if (dataInputStream.readBoolean()) {
                    value = new ComplexItem();
                    ComplexItemCodec.read(value, dataInputStream);
                }
                values.add(value);
            }
            leaveAckPacket.setItems(values.toArray(new ComplexItem[0]));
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
            leaveAckPacket.setSubItems(subItems.toArray(new ComplexSubItem[0]));
        }
        hub.dispatcher.visitB(leaveAckPacket);
    }

    /**
     * A negative count throws IOException before dispatch. Zero gives an empty array.
     */
    private static int readCount(DataInputStream dataInputStream) throws IOException {
        int count = dataInputStream.readInt();
        if (count < 0) {
            throw new IOException("Invalid element count: " + count);
        }
        return count;
    }
}
