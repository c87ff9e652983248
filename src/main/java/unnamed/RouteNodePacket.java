/*
 * Holds one RecordItem vertex with int priority and weight, a Coordinate steps array and a
 * RecordItem vertices array. Both arrays are stored and returned by reference. Nothing here checks
 * that vertex appears in vertices or that the two arrays have related lengths.
 */
package unnamed;

public class RouteNodePacket extends BaseCodec {
    private RecordItem vertex;
    private int priority;
    private int weight;
    private Coordinate[] steps;
    private RecordItem[] vertices;

    public RecordItem getVertex() {
        return vertex;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setVertex(RecordItem vertex) {
        this.vertex = vertex;
    }

    public void setSteps(Coordinate[] steps) {
        this.steps = steps;
    }

    public void setVertices(RecordItem[] vertices) {
        this.vertices = vertices;
    }

    public int getPriority() {
        return priority;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getWeight() {
        return weight;
    }

    public Coordinate[] getSteps() {
        return steps;
    }

    public RecordItem[] getVertices() {
        return vertices;
    }
}
