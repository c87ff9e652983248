/*
 * Mutable holder of an int id with three independent boolean flags: visible, enabled and checked.
 * The id starts at zero and every flag starts false until its setter runs.
 */
package unnamed;

public class FlagRecord {
    private boolean visible;
    private int id;
    private boolean enabled;
    private boolean checked;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
