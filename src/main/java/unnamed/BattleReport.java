package unnamed;

/** One battle of a legion battle round: the two sides, who won, and the replay to ask for. */
public class BattleReport {
    private String replayId;
    private String attacker;
    private String defender;
    private boolean attackerWon;

    public String getReplayId() {
        return replayId;
    }

    public void setReplayId(String replayId) {
        this.replayId = replayId;
    }

    public String getAttacker() {
        return attacker;
    }

    public void setAttacker(String attacker) {
        this.attacker = attacker;
    }

    public String getDefender() {
        return defender;
    }

    public void setDefender(String defender) {
        this.defender = defender;
    }

    public boolean isAttackerWon() {
        return attackerWon;
    }

    public void setAttackerWon(boolean attackerWon) {
        this.attackerWon = attackerWon;
    }
}
