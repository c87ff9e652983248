/*
 * One arena opponent as ArenaPlayerCodec.read decodes it: player id, optional name, level, rank
 * and formation. ArenaDefenceAction sends its player id with arenaFight; name stays null when the
 * stream's presence flag is false.
 */
package unnamed;

public class ArenaPlayer {
    private int playerId;
    private String name;
    private int level;
    private int rank;
    private int formation;

    public int getPlayerId() {
        return playerId;
    }

    public void setPlayerId(int playerId) {
        this.playerId = playerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getFormation() {
        return formation;
    }

    public void setFormation(int formation) {
        this.formation = formation;
    }
}
