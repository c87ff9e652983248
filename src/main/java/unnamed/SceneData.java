/*
 * Pairs an int id with a SceneHeader that stays null until setHeader runs. The header carries its
 * own separate id.
 */
package unnamed;

public class SceneData {
    private int id;
    private SceneHeader header;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public SceneHeader getHeader() {
        return header;
    }

    public void setHeader(SceneHeader header) {
        this.header = header;
    }
}
