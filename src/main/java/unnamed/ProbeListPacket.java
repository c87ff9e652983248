/*
 * Holds an array of Schedule probes assigned through setProbes.
 */
package unnamed;

public class ProbeListPacket extends BaseCodec {
    private Schedule[] probes;

    public void setProbes(Schedule[] probes) {
        this.probes = probes;
    }
}
