/*
 * Holds an int index with a title and a subtitle as plain properties; the index is stored as
 * given, with no range check, and either string may stay null.
 */
package unnamed;

public class TitledEntry {
    private int index;
    private String title;
    private String subtitle;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
