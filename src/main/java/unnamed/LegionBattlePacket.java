/*
 * Carries one legion battle reply as LegionBattleReader and LegionApplyReader decode it. Each
 * reader reads the base fields through BaseCodec, fills these fields in the order they are
 * declared, and then hands the packet to the handler's visit or visitB. Optional parts that the
 * stream flags as absent keep their defaults.
 */
package unnamed;

public class LegionBattlePacket extends BaseCodec {
    private long requiredScore;
    private int requiredLevel;
    private int index;
    private long endTime;
    /**
     * Stays null when the stream's presence flag for the name is false.
     */
    private String winnerName;
    private boolean active;
    /**
     * Null when the array's presence flag is false; inside the array, each element whose own flag
     * is false is null.
     */
    private ComplexItem[] requiredItems;
    /**
     * Follows the same rule as requiredItems: null when the array is absent, with a null slot for
     * each element flagged absent.
     */
    private Counter[] groups;

    public long getRequiredScore() {
        return requiredScore;
    }

    public void setRequiredLevel(int requiredLevel) {
        this.requiredLevel = requiredLevel;
    }

    public void setRequiredScore(long requiredScore) {
        this.requiredScore = requiredScore;
    }

    public void setWinnerName(String winnerName) {
        this.winnerName = winnerName;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setGroups(Counter[] groups) {
        this.groups = groups;
    }

    public void setRequiredItems(ComplexItem[] requiredItems) {
        this.requiredItems = requiredItems;
    }

    public int getRequiredLevel() {
        return requiredLevel;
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

    public String getWinnerName() {
        return winnerName;
    }

    public boolean isActive() {
        return active;
    }

    public ComplexItem[] getRequiredItems() {
        return requiredItems;
    }

    public Counter[] getGroups() {
        return groups;
    }
}
