/*
 * Holds a ListItem array of segments, with a by-reference getter and setter like
 * SegmentArrayPacket.
 */
package unnamed;

public class SegmentListPacket extends BaseCodec {
    private ListItem[] segments;

    public void setSegments(ListItem[] segments) {
        this.segments = segments;
    }
    public ListItem[] getSegments() {
        return segments;
    }
}
