/*
 * Mutable bag of thirty independent properties, each with its own getter and setter. No method
 * reads or changes another field, so setting one value never affects the rest, and nothing checks
 * ranges, ordering or nulls. Before any setter runs, the seven String fields are null, the two
 * booleans false and every numeric field zero. A reader therefore cannot tell an unset number from
 * a real zero, or an unset string from one set to null.
 */
package unnamed;

public class Status {
    /**
     * kind, code, rank and the other int fields are raw numbers: no constants or range checks are
     * defined here, so the meaning of particular values lives entirely in the code that sets and
     * reads them.
     */
    private int kind;
    private String note;
    /**
     * startedAt and endedAt are stored separately with no check that one comes before the other;
     * any duration between them has to be computed and checked by the caller.
     */
    private long startedAt;
    private long endedAt;
    /**
     * One of only two boolean fields, the other being locked; both start false, so isVisible and
     * isLocked report false on a fresh object until set.
     */
    private boolean visible;
    private int index;
    private int rank;
    private int code;
    private int count;
    private String owner;
    private String label;
    private String tag;
    private int priority;
    private int slot;
    private int weight;
    private int limit;
    private boolean locked;
    private int depth;
    private int column;
    /**
     * timeout and deadline are long while delay, span and retries are int, so only the long fields
     * can hold values above Integer.MAX_VALUE.
     */
    private long timeout;
    private int delay;
    private int total;
    private int levelNo;
    private String source;
    private int retries;
    private int span;
    private long deadline;
    private String target;
    private int row;
    private String comment;

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public String getNote() {
        return note;
    }

    /**
     * The reference is stored as given: null is accepted and getNote then returns null, as with
     * every String setter here.
     */
    public void setNote(String note) {
        this.note = note;
    }

    public long getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(long startedAt) {
        this.startedAt = startedAt;
    }

    public long getEndedAt() {
        return endedAt;
    }

    public void setEndedAt(long endedAt) {
        this.endedAt = endedAt;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getSlot() {
        return slot;
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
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

    public int getColumn() {
        return column;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getLevelNo() {
        return levelNo;
    }

    public void setLevelNo(int levelNo) {
        this.levelNo = levelNo;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getRetries() {
        return retries;
    }

    public void setRetries(int retries) {
        this.retries = retries;
    }

    public int getSpan() {
        return span;
    }

    public void setSpan(int span) {
        this.span = span;
    }

    public long getDeadline() {
        return deadline;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
