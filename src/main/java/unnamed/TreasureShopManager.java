/*
 * Holds the known treasures by name, filled by TreasureListener, and the treasure tab names from
 * "ui-item.properties". getSortedTreasures filters them by tab type and orders them for display.
 */
package unnamed;

import com.lorlevo.GameMIDlet;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class TreasureShopManager {
	private static TreasureShopManager instance;

	Hashtable treasures = new Hashtable(); // shop treasures
	private ResponseAdapter listener;

	private String[] treasureTabs;

	private TreasureShopManager() {
		this.listener = new TreasureListener(this);
		ListenerBroadcaster.getInstance().addListener(this.listener);

		try {
			PropertyFile properties = PropertyFile.load(
					GameMIDlet.getCnPath() + "ui-item.properties", "utf-8");
			treasureTabs = StringUtil.split(properties.get("宝库标签"), ",");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static TreasureShopManager getInstance() {
		if (instance == null) {
			instance = new TreasureShopManager();
		}
		return instance;
	}

	public Treasure getTreasure(String treasureName) {
		return (Treasure) treasures.get(treasureName);
	}

	/**
	 * Type 0 matches every treasure. The result is in ascending sort index: for each i from the
	 * end, any earlier element larger than the one at i is swapped into i. With indices [3,1,2],
	 * i=2 gives [2,1,3] and i=1 gives [1,2,3].
	 */
	public Vector getSortedTreasures(int treasureType) {
		Vector result = new Vector();
		// Hashtable enumeration order is unspecified, so treasures with equal sort indices come
		// out in no fixed order.
		for (Enumeration iter = treasures.elements(); iter.hasMoreElements();) {
			Treasure treasure = (Treasure) iter.nextElement();
			if (treasure.getItem().getTabType() == treasureType || treasureType == 0) {
				result.addElement(treasure);
			}
		}
		// simple sort
		for (int i = result.size() - 1; i > 0; i--) {
			for (int j = 0; j < i; j++) {
				Treasure current = (Treasure) result
						.elementAt(i);
				Treasure treasure = (Treasure) result.elementAt(j);
				if (treasure.getItem().getSortIndex() > current.getItem().getSortIndex()) {
					result.setElementAt(treasure, i);
					result.setElementAt(current, j);
				}
			}
		}
		return result;
	}

	public String[] getTreasureTabs() {
		return treasureTabs;
	}
}
