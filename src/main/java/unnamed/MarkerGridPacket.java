/*
 * Places an array of ComplexSubItem markers relative to an originX/originY point. Both origin ints
 * default to 0, and the markers array is returned exactly as stored, without copying.
 */
package unnamed;

public class MarkerGridPacket extends BaseCodec {
    private int originX;
    private int originY;
    private ComplexSubItem[] markers;

    public int getOriginX() {
        return originX;
    }

    public void setOriginX(int originX) {
        this.originX = originX;
    }

    public void setMarkers(ComplexSubItem[] markers) {
        this.markers = markers;
    }

    public int getOriginY() {
        return originY;
    }

    public void setOriginY(int originY) {
        this.originY = originY;
    }

    public ComplexSubItem[] getMarkers() {
        return markers;
    }
}
