/*
 * Decodes a ComplexListPacket from a DataInputStream and passes it to visit on the hub's
 * dispatcher. After the base codec part come an id and a rank, then four optional lists in fixed
 * order: groups, cells, sectors and areas. Each list has a presence flag and a count checked by
 * readCount, and each element has a flag of its own, so absent elements become null slots. The
 * packet is dispatched only once all four lists are read.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ComplexListReader implements PacketReader {
    final ClientHub hub;

    public ComplexListReader(ClientHub hub) {
        this.hub = hub;
    }

    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        ComplexListPacket packet = new ComplexListPacket();
        BaseCodec.read(packet, dataInputStream);

        // Both ints are read unconditionally, 4 bytes each, so they always sit between the base
        // part and the first list flag.
        packet.setId(dataInputStream.readInt());
        packet.setRank(dataInputStream.readInt());

        // Swapping any of these four blocks would misread the stream, because nothing in it marks
        // which list comes next.
        if (dataInputStream.readBoolean()) {
            int groupCount = readCount(dataInputStream);
            List<Group> groups = new ArrayList<>();
            for (int i = 0; i < groupCount; i++) {
                // With groupCount 2 and flags false, true, the groups array is {null, group}.
                Group group = null;
                if (dataInputStream.readBoolean()) {
                    group = new Group();
                    GroupReader.read(group, dataInputStream);
                }
                groups.add(group);
            }
            packet.setGroups(groups.toArray(new Group[0]));
        }

        if (dataInputStream.readBoolean()) {
            int cellCount = readCount(dataInputStream);
            List<Status> cells = new ArrayList<>();
            for (int i = 0; i < cellCount; i++) {
                Status cell = null;
                if (dataInputStream.readBoolean()) {
                    cell = new Status();
                    StatusReader.read(cell, dataInputStream);
                }
                cells.add(cell);
            }
            packet.setCells(cells.toArray(new Status[0]));
        }

        if (dataInputStream.readBoolean()) {
            int sectorCount = readCount(dataInputStream);
            List<Transfer> sectors = new ArrayList<>();
            for (int i = 0; i < sectorCount; i++) {
                Transfer sector = null;
                if (dataInputStream.readBoolean()) {
                    sector = new Transfer();
                    TransferReader.read(sector, dataInputStream);
                }
                sectors.add(sector);
            }
            packet.setSectors(sectors.toArray(new Transfer[0]));
        }

        if (dataInputStream.readBoolean()) {
            int areaCount = readCount(dataInputStream);
            List<Area> areas = new ArrayList<>();
            for (int i = 0; i < areaCount; i++) {
                Area area = null;
                if (dataInputStream.readBoolean()) {
                    area = new Area();
                    AreaReader.read(area, dataInputStream);
                }
                areas.add(area);
            }
            packet.setAreas(areas.toArray(new Area[0]));
        }

        hub.dispatcher.visit(packet);
    }

    /**
     * A negative count throws IOException, which leaves the packet undispatched and the stream
     * partly consumed.
     */
    private static int readCount(DataInputStream dataInputStream) throws IOException {
        int count = dataInputStream.readInt();
        if (count < 0) {
            throw new IOException("Invalid element count: " + count);
        }
        return count;
    }
}
