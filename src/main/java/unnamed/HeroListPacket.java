/*
 * Holds the base packet fields plus a selected index and a hero array. Both hero-list readers fill
 * it, and the array stays null when the packet carries no heroes.
 */
package unnamed;

public class HeroListPacket extends BaseCodec {
    private int selectedIndex;
    private ItemInfo[] heroes;

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setHeroes(ItemInfo[] heroes) {
        this.heroes = heroes;
    }

    public ItemInfo[] getHeroes() {
        return heroes;
    }
}
