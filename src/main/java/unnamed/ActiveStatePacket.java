/*
 * Carries one boolean active flag on top of the fields it inherits from BaseCodec.
 */
package unnamed;

public class ActiveStatePacket extends BaseCodec {
    private boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
    public boolean isActive() {
        return active;
    }
}
