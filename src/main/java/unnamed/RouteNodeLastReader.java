/*
 * Decodes a RouteNodePacket in wire order: base part, optional vertex, priority, weight, optional
 * step list and optional vertex list. Each list has a presence flag and a count checked by
 * readCount, and each element has its own flag, so the arrays can hold nulls. Nothing is
 * dispatched unless every read succeeds.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Same layout as the other route-node readers, but the result goes to visitB.
 */
public class RouteNodeLastReader implements PacketReader {
    final ClientHub hub;

    public RouteNodeLastReader(ClientHub hub) {
        this.hub = hub;
    }

    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        RouteNodePacket packet = new RouteNodePacket();
        BaseCodec.read(packet, dataInputStream);

        // A false flag skips setVertex and reads no RecordItem bytes.
        if (dataInputStream.readBoolean()) {
            RecordItem v = new RecordItem();
            RecordItemCodec.read(v,
                    dataInputStream);
            packet.setVertex(v);
        }

        packet.setPriority(dataInputStream.readInt());
        packet.setWeight(dataInputStream.readInt());

        // False leaves setSteps uncalled, while true with a count of 0 sets an empty Coordinate
        // array.
        if (dataInputStream.readBoolean()) {
            int stepCount = readCount(dataInputStream);
            List<Coordinate> steps = new ArrayList<>();
            for (int i = 0; i < stepCount; i++) {
                // With stepCount 3 and flags true, true, false, steps is {step, step, null}.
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

        hub.dispatcher.visitB(packet);
    }

    /**
     * Rejects negative counts with IOException, so the loop never runs on a value below zero.
     */
    private static int readCount(DataInputStream dataInputStream) throws IOException {
        int count = dataInputStream.readInt();
        if (count < 0) {
            throw new IOException("Invalid element count: " + count);
        }
        return count;
    }
}
