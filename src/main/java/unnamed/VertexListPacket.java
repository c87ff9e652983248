/*
 * Holds a RecordItem array of vertices; the getter returns the exact array passed to the setter.
 */
package unnamed;

public class VertexListPacket extends BaseCodec {
    private RecordItem[] vertices;

    public void setVertices(RecordItem[] vertices) {
        this.vertices = vertices;
    }
    public RecordItem[] getVertices() {
        return vertices;
    }
}
