/*
 * Holds an update on top of the BaseCodec fields. It carries two strings, a flag, two ints, a
 * long, a single option and three arrays of the Detailed types. It only stores values through
 * accessors and does no checks, so references stay null and numbers zero until set.
 */
package unnamed;

public class DetailedUpdate extends BaseCodec {
    private String name;
    /**
     * Array elements may be null, and the array itself is null until it is set.
     */
    private DetailedItem[] items;
    private String label;
    private boolean enabled;
    private DetailedEntry[] entries;
    /**
     * Start and end are independent ints, and nothing here requires start to be at most end.
     */
    private int start;
    private int end;
    /**
     * This single option is kept apart from the options array, so setting one leaves the other
     * unchanged.
     */
    private DetailedOption option;
    /**
     * A 64-bit value, unlike the other numbers here, which are ints.
     */
    private long timestamp;
    private DetailedOption[] options;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public DetailedItem[] getItems() {
        return items;
    }

    public void setItems(DetailedItem[] items) {
        this.items = items;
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

    public DetailedEntry[] getEntries() {
        return entries;
    }

    public void setEntries(DetailedEntry[] entries) {
        this.entries = entries;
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

    public DetailedOption getOption() {
        return option;
    }

    public void setOption(DetailedOption option) {
        this.option = option;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public DetailedOption[] getOptions() {
        return options;
    }

    public void setOptions(DetailedOption[] options) {
        this.options = options;
    }
}
