/*
 * Holds one link entry as LinkItemReader decodes it: two ints, six strings and two booleans.
 * Accessors store and return values with no checks, so a string the stream marks absent stays
 * null.
 */
package unnamed;

public class LinkItem {
    private int kind;
    private String note;
    private int rank;
    private String label;
    /**
     * LinkItemReader reads enabled and hidden without presence flags, as the last two values of
     * the entry.
     */
    private boolean enabled;
    /**
     * LinkItemReader reads key first, then rank, hint, caption, kind, note, tag, label, enabled
     * and hidden. That order differs from the field order here, so the reader alone fixes the
     * layout; reordering fields in this class changes nothing on the wire.
     */
    private String key;
    private String hint;
    private String caption;
    private String tag;
    private boolean hidden;

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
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

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }
}
