/*
 * Adds a string id and raw byte data to BaseCodec's base fields; both stay null until set.
 */
package unnamed;

public class ChunkData extends BaseCodec {
    private String id;
    private byte[] data;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
