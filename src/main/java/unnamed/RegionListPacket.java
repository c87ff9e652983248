/*
 * Holds a Note array of regions, returned as the same reference that was set.
 */
package unnamed;

public class RegionListPacket extends BaseCodec {
    private Note[] regions;

    public void setRegions(Note[] regions) {
        this.regions = regions;
    }
    public Note[] getRegions() {
        return regions;
    }
}
