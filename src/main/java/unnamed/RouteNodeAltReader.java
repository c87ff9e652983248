package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Same layout as the plain route-node reader, but the result goes to onRouteNodeAlt.
 */
public class RouteNodeAltReader implements PacketReader {
    final ServiceHub hub;

    public RouteNodeAltReader(ServiceHub hub) {
        this.hub = hub;
    }

    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        RouteNodePacket routeStepPacket = new RouteNodePacket();
        // Base fields first. Later reads must keep the writer's order or all following values
        // misalign.
        PacketCodec.read(routeStepPacket, dataInputStream);


        // A one-byte flag: nonzero means a vertex follows, and zero leaves it unset.
        if (dataInputStream.readBoolean()) {
            QueryItem v = new QueryItem();
            QueryItemCodec.read(v,
                    dataInputStream);
            routeStepPacket.setVertex(v);
        }

        // Priority and weight are always present, four big-endian bytes each.
        routeStepPacket.setPriority(dataInputStream.readInt());
        routeStepPacket.setWeight(dataInputStream.readInt());

        // A false flag leaves the steps unset. A null element is kept so indexes match the
        // sender's.
        if (dataInputStream.readBoolean()) {
            int stepCount = readCount(dataInputStream);
            List<RouteStep> steps = new ArrayList<>();
            for (int i = 0; i < stepCount; i++) {
                RouteStep step = null;
                if (dataInputStream.readBoolean()) {
                    step = new RouteStep();
                    CoordinateReader.read(step, dataInputStream);
                }
                steps.add(step);
            }
            routeStepPacket.setSteps(steps.toArray(new RouteStep[0]));
        }

        if (dataInputStream.readBoolean()) {
            int vertexCount = readCount(dataInputStream);
            List<QueryItem> vertices = new ArrayList<>();
            for (int i = 0; i < vertexCount; i++) {
                QueryItem vertex = null;
                if (dataInputStream.readBoolean()) {
                    vertex = new QueryItem();
                    QueryItemCodec.read(vertex,
                            dataInputStream);
                }
                vertices.add(vertex);
            }
            routeStepPacket.setVertices(vertices.toArray(new QueryItem[0]));
        }

        hub.dispatcher.onRouteNodeAlt(routeStepPacket);
    }

    /**
     * A negative count throws IOException before any list is built. Zero gives an empty array.
     */
    private static int readCount(DataInputStream dataInputStream) throws IOException {
        int count = dataInputStream.readInt();
        if (count < 0) {
            throw new IOException("Invalid element count: " + count);
        }
        return count;
    }
}
