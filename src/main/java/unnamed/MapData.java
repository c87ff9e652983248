/*
 * A packet holding an array of TileRecord on top of BaseCodec's common fields.
 */
package unnamed;

public class MapData extends BaseCodec {
    private TileRecord[] records;

    public TileRecord[] getRecords() {
        return records;
    }

    public void setRecords(TileRecord[] records) {
        this.records = records;
    }
}
