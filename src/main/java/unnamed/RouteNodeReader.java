/*
 * Reads a RouteNodePacket field by field in stream order: the base part via BaseCodec, an optional
 * single RecordItem, priority and weight, then optional Coordinate and RecordItem lists. Each list
 * and each element sits behind a presence boolean, and list sizes come from readCount.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Decodes a route-node packet and passes it to visitD. If any read fails partway, nothing is
 * dispatched.
 */
public class RouteNodeReader implements PacketReader {
    final ClientHub hub;

    public RouteNodeReader(ClientHub hub) {
        this.hub = hub;
    }

    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        RouteNodePacket packet = new RouteNodePacket();
        BaseCodec.read(packet, dataInputStream);

        // The single vertex and the vertex list both use RecordItemCodec, but the single one has
        // no count in front of it.
        if (dataInputStream.readBoolean()) {
            RecordItem v = new RecordItem();
            RecordItemCodec.read(v,
                    dataInputStream);
            packet.setVertex(v);
        }

        // Priority is read before weight; both are 4-byte big-endian ints with no flag.
        packet.setPriority(dataInputStream.readInt());
        packet.setWeight(dataInputStream.readInt());

        // A false flag leaves setSteps uncalled, while true with a count of 0 gives an empty
        // array.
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
                // A count of 2 with flags false, true gives {null, vertex}.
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

        hub.dispatcher.visitD(packet);
    }

    /**
     * A negative count throws IOException before any element is read.
     */
    private static int readCount(DataInputStream dataInputStream) throws IOException {
        int count = dataInputStream.readInt();
        if (count < 0) {
            throw new IOException("Invalid element count: " + count);
        }
        return count;
    }
}
