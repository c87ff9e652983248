/*
 * Holds a name, a label and an enabled flag on top of the BaseCodec fields. The strings stay null
 * and the flag false until set.
 */
package unnamed;

public class ConfigChange extends BaseCodec {
    private String name;
    private String label;
    private boolean enabled;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
