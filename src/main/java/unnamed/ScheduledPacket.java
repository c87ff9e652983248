package unnamed;

public class ScheduledPacket extends BaseCodec {
    private long startTime;
    private int level;
    private int index;
    private long endTime;
    private String title;
    private boolean active;
    private ComplexItem[] modules;
    private Counter[] parts;

    public long getStartTime() {
        return startTime;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setParts(Counter[] parts) {
        this.parts = parts;
    }

    public void setModules(ComplexItem[] modules) {
        this.modules = modules;
    }

    public int getLevel() {
        return level;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getTitle() {
        return title;
    }

    public boolean isActive() {
        return active;
    }

    public ComplexItem[] getModules() {
        return modules;
    }

    public Counter[] getParts() {
        return parts;
    }
}
