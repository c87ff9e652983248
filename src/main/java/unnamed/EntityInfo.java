/*
 * Holds challenge state for one entity: a name list string, two long times, challenge counters, a
 * rank, a leader, opponents, ids and labels.
 */
package unnamed;

public class EntityInfo extends BaseCodec {
    private String nameList;
    /**
     * Both time fields are plain longs; no unit or clock is applied here, so callers setting and
     * reading them must agree on one.
     */
    private long nextChallengeTime;
    private long claimTime;
    /**
     * challengeCount and maxChallengeCount are independent fields, and nothing here keeps the
     * count at or below the maximum; a count of 5 with a maximum of 3 is stored as given.
     */
    private int challengeCount;
    private int maxChallengeCount;
    private ArenaPlayer leader;
    private int rank;
    /**
     * ids and labels are separate arrays with no length check between them, and they and opponents
     * are stored by reference without copying.
     */
    private int[] ids;
    private String[] labels;
    private ArenaPlayer[] opponents;

    public String getNameList() {
        return nameList;
    }
    
    public void setChallengeCount(int challengeCount) {
        this.challengeCount = challengeCount;
    }
    
    public void setNextChallengeTime(long nextChallengeTime) {
        this.nextChallengeTime = nextChallengeTime;
    }
    
    public void setNameList(String nameList) {
        this.nameList = nameList;
    }
    
    public void setLeader(ArenaPlayer leader) {
        this.leader = leader;
    }
    
    public void setIds(int[] ids) {
        this.ids = ids;
    }
    
    public void setLabels(String[] labels) {
        this.labels = labels;
    }
    
    public void setOpponents(ArenaPlayer[] opponents) {
        this.opponents = opponents;
    }
    
    public long getNextChallengeTime() {
        return nextChallengeTime;
    }
    
    public void setMaxChallengeCount(int maxChallengeCount) {
        this.maxChallengeCount = maxChallengeCount;
    }
    
    public void setClaimTime(long claimTime) {
        this.claimTime = claimTime;
    }
    
    public long getClaimTime() {
        return this.claimTime;
    }
    
    public void setRank(int rank) {
        this.rank = rank;
    }
    
    public int getChallengeCount() {
        return challengeCount;
    }
    
    public int getMaxChallengeCount() {
        return maxChallengeCount;
    }
    
    public ArenaPlayer getLeader() {
        return leader;
    }
    
    public int getRank() {
        return rank;
    }
    
    public String[] getLabels() {
        return labels;
    }
    
    public ArenaPlayer[] getOpponents() {
        return opponents;
    }
}
