package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.battle.view.MilitaryLookupView;
import com.lorlevo.view.LoadingView;

import java.io.IOException;

/**
 * Created once at start-up by GameMIDlet.onStart; the military screens' tab bar: tab 0 the battle at
 * the player's city (MilitaryLookupView), tab 1 the player's troops (MilitarySituationView, from the
 * troops that ArmyListener keeps).
 */
public class ArmyManager {

	private static ArmyManager instance;
	ViewManager stack;
	Troop[] troops;
	private String[] tabLabels;
	private ResponseAdapter listener = new ArmyListener(this);

	private ArmyManager() {
		ListenerBroadcaster.getInstance().addListener(listener);
		try {
			PropertyFile p = PropertyFile.load(GameMIDlet.getCnPath() + "ui-battle.properties", "utf-8");
			tabLabels = StringUtil.split(p.get("battle_situation.标签"), ",");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static ArmyManager getInstance() {
		if (instance == null) {
			instance = new ArmyManager();
		}
		return instance;
	}

	public String[] getTabLabels() {
		return tabLabels;
	}

	public Troop[] getTroops() {
		return troops;
	}

	/** Closes pendingView (if any) and opens the tab; each asks the server for what it shows. */
	public void open(ViewManager stack, BaseView pendingView, int tab) {
		if (pendingView != null) {
			stack.remove(pendingView);
		}
		this.stack = stack;
		if (tab == 0) {
			stack.push(new MilitaryLookupView(new GarrisonBattle()));
			stack.push(new LoadingView());
			GameMIDlet.getPlayerData().getSender().requestGarrisonInfo();
		} else {
			stack.push(new LoadingView());
			GameMIDlet.getPlayerData().getSender().requestTroops();
		}
	}
}
