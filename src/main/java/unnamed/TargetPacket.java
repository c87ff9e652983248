package unnamed;

public class TargetPacket extends BaseCodec {
    private TargetInfo target;

    public TargetInfo getTarget() {
        return target;
    }

    public void setTarget(TargetInfo target) {
        this.target = target;
    }
}
