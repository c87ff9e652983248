/*
 * Holds one mail entry as plain fields with getters and setters, without checks or derived values.
 * Object and string fields stay null and numbers stay zero until their setters run, so a caller
 * reading a partly filled item sees those defaults.
 */
package unnamed;

public class MailItem {
    /**
     * task and profile hold whatever reference the setter was given; they stay null if never set.
     */
    private TaskInfo task;
    private int level;
    private int status;
    private String title;
    private Profile profile;
    /**
     * Held as a long, unlike the int level, status and version; this class fixes no unit or epoch
     * for it.
     */
    private long sendTime;
    private int version;
    private String summary;
    private String author;
    /**
     * target and reportId change only through their setters; the getters at the end of the class
     * return them unchanged, or null if never set.
     */
    private String target;
    private String reportId;
    /**
     * Defaults to false until setPublished is called.
     */
    private boolean published;

    public TaskInfo getTask() {
        return task;
    }

    public void setTask(TaskInfo task) {
        this.task = task;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Profile getProfile() {
        return profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public boolean isPublished() {
        return published;
    }

    public void setPublished(boolean published) {
        this.published = published;
    }

    // A battle report mail: the place its battle was fought at (a march there is offered again).
    public String getTarget() {
        return target;
    }

    // A battle report mail: the id its report is asked for by.
    public String getReportId() {
        return reportId;
    }
}
