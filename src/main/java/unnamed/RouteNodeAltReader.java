/*
 * Decodes a RouteNodePacket from a DataInputStream. The order is: base part, an optional vertex,
 * priority and weight ints, then optional lists of Coordinate steps and RecordItem vertices. Every
 * list uses a presence flag, a count checked by readCount and per-element flags. The packet is
 * dispatched only after both lists are read.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Same layout as the plain route-node reader, but the result goes to visit.
 */
public class RouteNodeAltReader implements PacketReader {
    final ClientHub hub;

    public RouteNodeAltReader(ClientHub hub) {
        this.hub = hub;
    }

    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        RouteNodePacket packet = new RouteNodePacket();
        BaseCodec.read(packet, dataInputStream);


        // The single vertex comes before priority and weight, so when this flag is false the next
        // four bytes are the priority.
        if (dataInputStream.readBoolean()) {
            RecordItem v = new RecordItem();
            RecordItemCodec.read(v,
                    dataInputStream);
            packet.setVertex(v);
        }

        // Priority and weight have no presence flag and are always read.
        packet.setPriority(dataInputStream.readInt());
        packet.setWeight(dataInputStream.readInt());

        if (dataInputStream.readBoolean()) {
            int stepCount = readCount(dataInputStream);
            List<Coordinate> steps = new ArrayList<>();
            for (int i = 0; i < stepCount; i++) {
                Coordinate step = null;
                if (dataInputStream.readBoolean()) {
                    step = new Coordinate();
                    CoordinateReader.read(step, dataInputStream);
                }
                steps.add(step);
            }
            packet.setSteps(steps.toArray(new Coordinate[0]));
        }

        if (dataInputStream.readBoolean()) {
            int vertexCount = readCount(dataInputStream);
            List<RecordItem> vertices = new ArrayList<>();
            for (int i = 0; i < vertexCount; i++) {
                // For vertexCount 2 with flags true, false, the vertices array is {vertex, null}.
                RecordItem vertex = null;
                if (dataInputStream.readBoolean()) {
                    vertex = new RecordItem();
                    RecordItemCodec.read(vertex,
                            dataInputStream);
                }
                vertices.add(vertex);
            }
            packet.setVertices(vertices.toArray(new RecordItem[0]));
        }

        hub.dispatcher.visit(packet);
    }

    /**
     * A negative count throws IOException and leaves the packet undispatched.
     */
    private static int readCount(DataInputStream dataInputStream) throws IOException {
        int count = dataInputStream.readInt();
        if (count < 0) {
            throw new IOException("Invalid element count: " + count);
        }
        return count;
    }
}
