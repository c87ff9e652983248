package unnamed;

/** The player's own state that the screens show: the copper, as the mall's replies give it. */
public class PlayerInfo {
    private int copper;

    public int getCopper() {
        return copper;
    }

    public void setCopper(int copper) {
        this.copper = copper;
    }
}
