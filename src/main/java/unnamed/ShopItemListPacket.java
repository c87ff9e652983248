/*
 * Carries the array decoded by ShopItemListReader, which stays null when the array flag was false.
 */
package unnamed;

public class ShopItemListPacket extends BaseCodec {
    private ShopItem[] items;

    public void setItems(ShopItem[] items) {
        this.items = items;
    }
    public ShopItem[] getItems() {
        return items;
    }
}
