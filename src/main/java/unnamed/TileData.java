package unnamed;

/**
 * A practise player rank row: player name and level reached.
 */
public class TileData {
    private String playerName;
    private int level;

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
