/*
 * Carries two independent boolean flags, visible and enabled. Both start false, and any
 * combination can be set.
 */
package unnamed;

public class ToggleStatePacket extends BaseCodec {
    private boolean visible;
    private boolean enabled;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
