package unnamed;

public class TeamListPacket extends BaseCodec {
    private TeamInfo[] teams;

    public void setTeams(TeamInfo[] teams) {
        this.teams = teams;
    }
    public TeamInfo[] getTeams() {
        return teams;
    }
}
