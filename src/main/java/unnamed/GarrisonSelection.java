package unnamed;

import com.lorlevo.GameMIDlet;

import java.io.IOException;

/**
 * Garrisoning the current city: the chosen heroes stay to guard it; they need stamina, and are
 * there already, so there is no march time.
 */
public class GarrisonSelection extends HeroSelection {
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

	public String getTarget() {
		return city.getName();
	}

	public boolean needsStamina() {
		return true;
	}

	public long getMarchTime(ItemInfo[] heroes) {
		return 0;
	}

	public String getTask() {
		return task;
	}

	public String getSendLabel() {
		return label;
	}

	public String getTitle() {
		return label;
	}

	public void send(ItemInfo[] heroes) {
		GameMIDlet.getPlayerData().getSender().garrison(city.getId(), uids(heroes));
	}
}
