/*
 * Mutable record of one frame: three strings (note, label, caption), an int order, a Profile and
 * an int duration. Nothing here checks or links the fields to each other. The strings and the
 * profile stay null, and the ints zero, until their setters run. Group keeps an array of these.
 */
package unnamed;

public class Frame {
    private String note;
    private String label;
    private String caption;
    private int order;
    private Profile profile;
    private int duration;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public Profile getProfile() {
        return profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
