/*
 * One arena fight record as ArenaReportListReader decodes it. replayId and opponent stay null when
 * their presence flags are false; challenger, defender and won are separate booleans read in that
 * order, and nothing here keeps challenger and defender exclusive.
 */
package unnamed;

public class ArenaReport {
    private String replayId;
    private boolean challenger;
    private boolean defender;
    private String opponent;
    private boolean won;

    public String getReplayId() {
        return replayId;
    }

    public void setReplayId(String replayId) {
        this.replayId = replayId;
    }

    public boolean isChallenger() {
        return challenger;
    }

    public void setChallenger(boolean challenger) {
        this.challenger = challenger;
    }

    public boolean isDefender() {
        return defender;
    }

    public void setDefender(boolean defender) {
        this.defender = defender;
    }

    public String getOpponent() {
        return opponent;
    }

    public void setOpponent(String opponent) {
        this.opponent = opponent;
    }

    public boolean isWon() {
        return won;
    }

    public void setWon(boolean won) {
        this.won = won;
    }
}
