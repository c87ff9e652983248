/*
 * Base reply fields plus the ranked players; players stays null when the stream flags the array
 * absent.
 */
package unnamed;

public class ArenaRankingPacket extends BaseCodec {
    private ArenaPlayer[] players;

    public void setPlayers(ArenaPlayer[] players) {
        this.players = players;
    }
    public ArenaPlayer[] getPlayers() {
        return players;
    }
}
