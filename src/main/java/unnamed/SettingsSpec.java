/*
 * Carries a flat set of values (ints, flags, one ActorExtra and three arrays) in a BaseCodec
 * subclass with plain accessors. Nothing is checked or derived: each setter stores its argument as
 * given and each getter returns the stored value. Until set, ints read 0, booleans false and
 * references null.
 */
package unnamed;

public class SettingsSpec extends BaseCodec {
    private int level;
    private int speed;
    /**
     * Set independently of the extras array, and nothing keeps the single extra and the array
     * consistent.
     */
    private ActorExtra extra;
    private boolean visible;
    /**
     * The setter keeps the caller's array itself, not a copy, so later changes to that array show
     * through getNames. Null is accepted.
     */
    private String[] names;
    /**
     * Shared by reference like names, both the array and its elements.
     */
    private ActorExtra[] extras;
    /**
     * Width and height accept negative or zero values, and nothing here checks their sign.
     */
    private int width;
    private int height;
    /**
     * Any int is kept, and no clamping to a range happens here.
     */
    private int alpha;
    /**
     * Stored apart from visible and hidden, so every combination of these flags can stand.
     */
    private boolean active;
    private boolean hidden;
    private int repeat;
    private int color;
    private boolean locked;
    private int depth;
    private boolean selected;
    private int delay;
    private int mode;
    private int volume;
    private boolean focused;
    /**
     * Also stored by reference, with no check on length or content. An empty array stays distinct
     * from null.
     */
    private int[] values;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public ActorExtra getExtra() {
        return extra;
    }

    public void setExtra(ActorExtra extra) {
        this.extra = extra;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String[] getNames() {
        return names;
    }

    public void setNames(String[] names) {
        this.names = names;
    }

    public ActorExtra[] getExtras() {
        return extras;
    }

    public void setExtras(ActorExtra[] extras) {
        this.extras = extras;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getAlpha() {
        return alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public int getDepth() {
        return depth;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public boolean isFocused() {
        return focused;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    public int[] getValues() {
        return values;
    }

    public void setValues(int[] values) {
        this.values = values;
    }
}
