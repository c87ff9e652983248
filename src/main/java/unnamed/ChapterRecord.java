/*
 * Holds one chapter's data as plain fields: int level, id, number, stars, state and progress, plus
 * title, description and icon strings. Each getter returns its field unchanged, and each setter
 * overwrites it with no checks. Ranges such as stars or progress therefore rest with whatever code
 * fills the record. The strings stay null and the ints zero until set.
 */
package unnamed;

public class ChapterRecord {
    private int level;
    private int id;
    private int number;
    private String title;
    private int stars;
    private int state;
    private String description;
    private String icon;
    private int progress;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStars() {
        return stars;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
