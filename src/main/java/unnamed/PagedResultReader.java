package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class PagedResultReader implements PacketReader {

    final ClientHub owner;

    public PagedResultReader(ClientHub owner) {
        this.owner = owner;
    }

    @Override
    public void read(DataInputStream data) throws IOException {
        DefenceListPacket packet = new DefenceListPacket();
        BaseCodec.read(packet, data);
        if(data.readBoolean()) {
            LayoutEntry[] widgets = new LayoutEntry[data.readInt()];
            for(int i=0;i<widgets.length;i++) {
                if(data.readBoolean()) {
                    widgets[i] = new LayoutEntry();
                    LayoutEntryCodec.read(widgets[i], data);
                }
            }
            packet.setEntries(widgets);
        }
        if(data.readBoolean()) {
            ItemStack[] layers = new ItemStack[data.readInt()];
            for(int i=0;i<layers.length;i++) {
                if(data.readBoolean()) {
                    layers[i] = new ItemStack();
                    ItemStackCodec.read(layers[i], data);
                }
            }
            packet.setStacks(layers);
        }
        owner.listener.visitC(packet);
    }
}
