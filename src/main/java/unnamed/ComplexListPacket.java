package unnamed;

public class ComplexListPacket extends BaseCodec {
    private int id;
    private int rank;
    private GroupInfo[] groups;
    private CellInfo[] cells;
    private SectorInfo[] sectors;
    private AreaInfo[] areas;

    public void setId(int id) {
        this.id = id;
    }

    public void setCells(CellInfo[] cells) {
        this.cells = cells;
    }

    public void setSectors(SectorInfo[] sectors) {
        this.sectors = sectors;
    }

    public void setGroups(GroupInfo[] groups) {
        this.groups = groups;
    }

    public void setAreas(AreaInfo[] areas) {
        this.areas = areas;
    }

    public GroupInfo[] getGroups() {
        return groups;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public CellInfo[] getCells() {
        return cells;
    }

    public SectorInfo[] getSectors() {
        return sectors;
    }
}
