/*
 * Reads id, price, category and stock as four ints, then optional name and description, using at
 * least 18 bytes when both strings are absent.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ShopItemReader {
	public static final void read(ShopItem shopItem, DataInputStream in) throws IOException {
		shopItem.setId(in.readInt());
		shopItem.setPrice(in.readInt());
		shopItem.setCategory(in.readInt());
		shopItem.setStock(in.readInt());
		if (in.readBoolean()) {
			shopItem.setName(in.readUTF());
		}
		if (in.readBoolean()) {
			shopItem.setDescription(in.readUTF());
		}
	}

}
