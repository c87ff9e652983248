package unnamed;

import com.lorlevo.GameMIDlet;

import java.io.IOException;

/**
 * Garrisoning the current city: the chosen heroes stay to guard it; they need stamina, and are
 * there already, so there is no march time.
 */
public class GarrisonSelection extends abg {
	private final ScoreInfo city;
	private String task;
	private String label;

	public GarrisonSelection(ScoreInfo city) {
		this.city = city;
		try {
			PropertyFile p = PropertyFile.load(GameMIDlet.getCnPath() + "ui-battle.properties", "utf-8");
			task = p.get("garrison.任务");
			label = p.get("garrison.驻防");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public String a() {
		return city.getName();
	}

	public boolean b() {
		return true;
	}

	public long b(ItemInfo[] heroes) {
		return 0;
	}

	public String c() {
		return task;
	}

	public String f() {
		return label;
	}

	public String g() {
		return label;
	}

	public void a(ItemInfo[] heroes) {
		GameMIDlet.getPlayerData().getSender().garrison(city.getId(), uids(heroes));
	}
}
