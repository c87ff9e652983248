/*
 * Wraps a single ComplexSubItem marker, which stays null until setMarker is called.
 */
package unnamed;

public class MarkerRefPacket extends BaseCodec {
    private ComplexSubItem marker;

    public ComplexSubItem getMarker() {
        return marker;
    }

    public void setMarker(ComplexSubItem marker) {
        this.marker = marker;
    }
}
