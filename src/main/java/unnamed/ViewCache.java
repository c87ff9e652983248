package unnamed;

import java.util.Hashtable;

/**
 * The image tables of the views, one per layout, so that a screen or dialog shown again does not
 * load its images again. clear() lets them go, once the login screens are left behind.
 */
public class ViewCache {
	private static final Hashtable tables = new Hashtable();

	static Hashtable getResources(String layout) {
		if (layout == null) {
			return new Hashtable();
		}
		Hashtable table = (Hashtable) tables.get(layout);
		if (table == null) {
			table = new Hashtable();
			tables.put(layout, table);
		}
		return table;
	}

	public static void clear() {
		tables.clear();
	}
}
