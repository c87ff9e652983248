/*
 * Wraps a single Activity target, which stays null until setTarget is called.
 */
package unnamed;

public class TargetPacket extends BaseCodec {
    private Activity target;

    public Activity getTarget() {
        return target;
    }

    public void setTarget(Activity target) {
        this.target = target;
    }
}
