/*
 * Groups an int id and rank with four arrays (groups, cells, sectors, areas). The arrays are
 * stored by reference, so a caller that changes an array after setting it also changes what this
 * packet holds.
 */
package unnamed;

public class ComplexListPacket extends BaseCodec {
    private int id;
    private int rank;
    private Group[] groups;
    private Status[] cells;
    private Transfer[] sectors;
    private Area[] areas;

    public void setId(int id) {
        this.id = id;
    }

    public void setCells(Status[] cells) {
        this.cells = cells;
    }

    public void setSectors(Transfer[] sectors) {
        this.sectors = sectors;
    }

    public void setGroups(Group[] groups) {
        this.groups = groups;
    }

    public void setAreas(Area[] areas) {
        this.areas = areas;
    }

    public Group[] getGroups() {
        return groups;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public Status[] getCells() {
        return cells;
    }

    public Transfer[] getSectors() {
        return sectors;
    }
}
