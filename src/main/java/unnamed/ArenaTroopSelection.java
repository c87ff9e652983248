/*
 * Describes a hero selection that sets the arena's defence troop. The arena name serves as both
 * target and title, and the texts come from ui-battle.properties. send passes the chosen heroes'
 * uids to the sender's setArenaTroop.
 */
package unnamed;

import com.lorlevo.GameMIDlet;

import java.io.IOException;

/**
 * The arena's defence troop: the chosen heroes guard the arena; no march, no stamina needed.
 */
public class ArenaTroopSelection extends HeroSelection {
	private final String arena;
	private String task;
	private String label;

	public ArenaTroopSelection(String arena) {
		this.arena = arena;
		// If the load fails, task and label stay null, so getTask and getSendLabel then return
		// null.
		try {
			PropertyFile p = PropertyFile.load(GameMIDlet.getCnPath() + "ui-battle.properties", "utf-8");
			task = p.get("arena_troop.任务");
			label = p.get("arena_troop.设置");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public String getTarget() {
		return arena;
	}

	public boolean needsStamina() {
		return false;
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
		return arena;
	}

	public void send(ItemInfo[] heroes) {
		GameMIDlet.getPlayerData().getSender().setArenaTroop(uids(heroes));
	}
}
