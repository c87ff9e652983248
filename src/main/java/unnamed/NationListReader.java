/*
 * Decodes the plunder field list reply into a NationList and hands it to the owner's listener.
 * When the array's presence flag is false, the list's nations stay null.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class NationListReader implements PacketReader {

    final ClientHub owner;

    public NationListReader(ClientHub owner) {
        this.owner = owner;
    }

    /** Base; then the fields as an array: each int nation id, int x, int y. */
    @Override
    public void read(DataInputStream data) throws IOException {
        NationList list = new NationList();
        BaseCodec.read(list, data);
        if (data.readBoolean()) {
            int length = data.readInt();
            // A negative count fails before any allocation, and zero gives an empty array.
            if (length < 0) {
                throw new IOException("Negative array length: " + length);
            }
            NationEntry[] nations = new NationEntry[length];
            for (int i = 0; i < length; i++) {
                // Each slot has its own presence flag, and a false one leaves that slot null.
                if (data.readBoolean()) {
                    nations[i] = new NationEntry();
                    nations[i].setId(data.readInt());
                    nations[i].setX(data.readInt());
                    nations[i].setY(data.readInt());
                }
            }
            list.setNations(nations);
        }
        owner.listener.visit(list);
    }
}
