package unnamed;

public class EntityInfo extends BaseCodec {
    private String name;
    private long startTime;
    private long endTime;
    private int width;
    private int height;
    private ArenaPlayer owner;
    private int flags;
    private int[] ids;
    private String[] labels;
    private ArenaPlayer[] items;

    public String getNameList() {
        return name;
    }
    
    public void setChallengeCount(int width) {
        this.width = width;
    }
    
    public void setNextChallengeTime(long startTime) {
        this.startTime = startTime;
    }
    
    public void setNameList(String name) {
        this.name = name;
    }
    
    public void setLeader(ArenaPlayer owner) {
        this.owner = owner;
    }
    
    public void setIds(int[] ids) {
        this.ids = ids;
    }
    
    public void setLabels(String[] labels) {
        this.labels = labels;
    }
    
    public void setOpponents(ArenaPlayer[] items) {
        this.items = items;
    }
    
    public long getNextChallengeTime() {
        return startTime;
    }
    
    public void setMaxChallengeCount(int height) {
        this.height = height;
    }
    
    public void setClaimTime(long endTime) {
        this.endTime = endTime;
    }
    
    public long getClaimTime() {
        return this.endTime;
    }
    
    public void setRank(int flags) {
        this.flags = flags;
    }
    
    public int getChallengeCount() {
        return width;
    }
    
    public int getMaxChallengeCount() {
        return height;
    }
    
    public ArenaPlayer getLeader() {
        return owner;
    }
    
    public int getRank() {
        return flags;
    }
    
    public String[] getLabels() {
        return labels;
    }
    
    public ArenaPlayer[] getOpponents() {
        return items;
    }
}
