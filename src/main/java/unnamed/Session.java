/*
 * Holds one session entry as plain fields with setters that do no checks: three strings, one long,
 * several ints and one boolean. Strings stay null, numbers zero and active false until set.
 */
package unnamed;

public class Session {
    private String name;
    /**
     * startedAt is the only long here, and every other numeric field is int, so only this field
     * can hold a value wider than 32 bits.
     */
    private long startedAt;
    private int status;
    private int count;
    private String label;
    private boolean active;
    private int order;
    private int duration;
    private int slot;
    /**
     * token and userId are independent fields. Setting one does not change the other, and nothing
     * checks that they belong together.
     */
    private String token;
    /**
     * userId is an int, so a negative value is stored as given.
     */
    private int userId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(long startedAt) {
        this.startedAt = startedAt;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getSlot() {
        return slot;
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
