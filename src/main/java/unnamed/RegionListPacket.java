package unnamed;

public class RegionListPacket extends BaseCodec {
    private RegionInfo[] regions;

    public void setRegions(RegionInfo[] regions) {
        this.regions = regions;
    }
    public RegionInfo[] getRegions() {
        return regions;
    }
}
