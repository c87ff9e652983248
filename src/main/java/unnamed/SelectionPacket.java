/*
 * Carries one boolean selected flag, false until setSelected is called.
 */
package unnamed;

public class SelectionPacket extends BaseCodec {
    private boolean selected;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
    public boolean isSelected() {
        return selected;
    }
}
