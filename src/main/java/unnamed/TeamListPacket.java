/*
 * Holds a Team array of teams, stored and returned by reference.
 */
package unnamed;

public class TeamListPacket extends BaseCodec {
    private Team[] teams;

    public void setTeams(Team[] teams) {
        this.teams = teams;
    }
    public Team[] getTeams() {
        return teams;
    }
}
