/*
 * Holds a ListItem array of segments; the getter returns the exact array passed to the setter.
 */
package unnamed;

public class SegmentArrayPacket extends BaseCodec {
    private ListItem[] segments;

    public ListItem[] getSegments() {
        return segments;
    }

    public void setSegments(ListItem[] segments) {
        this.segments = segments;
    }
}
