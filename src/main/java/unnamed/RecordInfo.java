/*
 * Mutable holder of a kind code, a count and two optional strings. The strings stay null and the
 * ints 0 until their setters run.
 */
package unnamed;

public class RecordInfo {
    private int kind;
    private String description;
    private int count;
    private String label;

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
