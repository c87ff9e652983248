package unnamed;

/** The player's troops (the reply to ClientHub.requestTroops). */
public class TroopList extends BaseCodec {
    private Troop[] troops;

    public Troop[] getTroops() {
        return troops;
    }

    public void setTroops(Troop[] troops) {
        this.troops = troops;
    }
}
