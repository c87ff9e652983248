/*
 * Decodes a mall reply from the stream into a MallPacket and passes it to the owner's handler; the
 * exchange flag fixes which handler method gets it for each instance. Fields are read strictly in
 * the order the class comment lists, so changing that order breaks every later read.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Reads a MallPacket: base; int copper; MallGoods[] (int id, opt heroId, opt equipId, int price,
 * int group, int stock, FieldItem[] specs). The open reply goes to visit, the exchange reply to visitB.
 */
public class MallReader implements PacketReader {
    final ClientHub owner;
    private final boolean exchange;

    public MallReader(ClientHub owner, boolean exchange) {
        this.owner = owner;
        this.exchange = exchange;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        MallPacket packet = new MallPacket();
        // Reads the common header shared by packets before the mall fields.
        BaseCodec.read(packet, in);
        packet.setCopper(in.readInt());
        if (in.readBoolean()) {
            MallGoods[] goods = new MallGoods[readLength(in)];
            for (int i = 0; i < goods.length; i++) {
                // A cleared flag leaves a null slot, which MallManager.update skips.
                if (in.readBoolean()) {
                    goods[i] = new MallGoods();
                    goods[i].setId(in.readInt());
                    // Each id is optional; an unset flag leaves it null.
                    if (in.readBoolean()) {
                        goods[i].setHeroId(in.readUTF());
                    }
                    if (in.readBoolean()) {
                        goods[i].setEquipId(in.readUTF());
                    }
                    goods[i].setPrice(in.readInt());
                    goods[i].setGroup(in.readInt());
                    goods[i].setStock(in.readInt());
                    if (in.readBoolean()) {
                        FieldItem[] specs = new FieldItem[readLength(in)];
                        for (int j = 0; j < specs.length; j++) {
                            if (in.readBoolean()) {
                                specs[j] = new FieldItem();
                                FieldItemReader.read(specs[j], in);
                            }
                        }
                        goods[i].setSpecs(specs);
                    }
                }
            }
            packet.setGoods(goods);
        }
        if (exchange) {
            owner.handler.visitB(packet);
        } else {
            owner.handler.visit(packet);
        }
    }

    /**
     * A negative length throws IOException, so no packet is dispatched; zero yields an empty
     * array.
     */
    private static int readLength(DataInputStream in) throws IOException {
        int length = in.readInt();
        if (length < 0) {
            throw new IOException("Negative array length: " + length);
        }
        return length;
    }
}
