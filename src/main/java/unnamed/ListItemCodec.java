package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ListItemCodec {
	/**
	 * Reads the int id, the optional name, nation name and king name, then rank, population,
	 * city count, city limit and max city count as ints, development as a float and the icon id.
	 */
	public static final void read(ListItem item, DataInputStream in) throws IOException {
		item.setId(in.readInt());
		if (in.readBoolean()) {
			item.setName(in.readUTF());
		}
		if (in.readBoolean()) {
			item.setNationName(in.readUTF());
		}
		if (in.readBoolean()) {
			item.setKingName(in.readUTF());
		}
		item.setRank(in.readInt());
		item.setPopulation(in.readInt());
		item.setCityCount(in.readInt());
		item.setCityLimit(in.readInt());
		item.setMaxCityCount(in.readInt());
		item.setDevelopment(in.readFloat());
		item.setIconId(in.readInt());
	}
}
