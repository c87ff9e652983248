/*
 * Holds one schedule entry: a name, a title, an id, start and end ints, a FieldItem array and a
 * period. Setters store values without checks, and object fields stay null until set.
 */
package unnamed;

public class Schedule {
    private String name;
    private int id;
    private String title;
    /**
     * start and end are independent ints, and nothing here requires start to be at or before end.
     */
    private int start;
    private int end;
    private FieldItem[] fields;
    private int period;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public FieldItem[] getFields() {
        return fields;
    }

    /**
     * Stores the array reference itself, so later changes to that array show through getFields.
     */
    public void setFields(FieldItem[] fields) {
        this.fields = fields;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }
}
