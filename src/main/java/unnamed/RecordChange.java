/*
 * BaseCodec subclass adding a name and an enabled switch; name stays null and enabled false until
 * set.
 */
package unnamed;

public class RecordChange extends BaseCodec {
    private String name;
    private boolean enabled;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
