package unnamed;

public class ProbeListPacket extends BaseCodec {
    private ProbeInfo[] probes;

    public void setProbes(ProbeInfo[] probes) {
        this.probes = probes;
    }
}
