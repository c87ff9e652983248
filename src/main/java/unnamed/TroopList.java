package unnamed;

/** The player's troops (the reply to ClientHub.requestTroops). */
public class TroopList extends BaseCodec {
    private vm[] troops;

    public vm[] getTroops() {
        return troops;
    }

    public void setTroops(vm[] troops) {
        this.troops = troops;
    }
}
