package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.LoadingView;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Lazy singleton holding the mall's goods and their stock. The tabs and the goods group each tab
 * shows come from ui-mall.properties (商城标签, 商城分组); the goods, their stock and the player's
 * copper come from the server each time the mall opens and with each exchange reply.
 */
public class MallManager {

	private static MallManager instance;

	ViewManager navigator;
	private ResponseAdapter listener;

	private String[] tabTitles;
	private int[] groups;
	private Vector goods = new Vector();
	private Hashtable stocks = new Hashtable();

	private MallManager() {
		this.listener = new MallGoodsListener(this);
		ListenerBroadcaster.getInstance().addListener(this.listener);

		try {
			PropertyFile properties = PropertyFile.load(GameMIDlet.getCnPath() + "ui-mall.properties", "utf-8");
			tabTitles = StringUtil.split(properties.get("商城标签"), ",");
			String[] groupIds = StringUtil.split(properties.get("商城分组"), ",");
			groups = new int[groupIds.length];
			for (int i = 0; i < groups.length; i++) {
				groups[i] = Integer.parseInt(groupIds[i]);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static MallManager getInstance() {
		if (instance == null) {
			instance = new MallManager();
		}
		return instance;
	}

	/** Asks the server for the goods behind a loading view; the reply opens MallView on the first tab. */
	public void open(ViewManager navigator) {
		this.navigator = navigator;
		GameMIDlet.getPlayerData().getSender().requestMallGoods();
		navigator.push(new LoadingView());
	}

	/** Replaces the goods and their stock, and the player's copper, with a successful reply's. */
	void update(MallPacket packet) {
		goods.removeAllElements();
		stocks.clear();
		MallGoods[] list = packet.getGoods();
		for (int i = 0; list != null && i < list.length; i++) {
			if (list[i] != null) {
				goods.addElement(list[i]);
				stocks.put(new Integer(list[i].getId()), new Integer(list[i].getStock()));
			}
		}
		PlayerManager.getInstance().getPlayerInfo().setCopper(packet.getCopper());
	}

	public String[] getTabTitles() {
		return tabTitles;
	}

	public int getGroupIndex(int tab) {
		return groups[tab];
	}

	public Vector getGoodsByGroup(int group) {
		Vector result = new Vector();
		for (int i = 0; i < goods.size(); i++) {
			if (((MallGoods) goods.elementAt(i)).getGroup() == group) {
				result.addElement(goods.elementAt(i));
			}
		}
		return result;
	}

	public int getStock(MallGoods goods) {
		Integer stock = (Integer) stocks.get(new Integer(goods.getId()));
		return stock != null ? stock.intValue() : 0;
	}
}
