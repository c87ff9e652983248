package unnamed;

import com.lorlevo.GameMIDlet;

import java.io.IOException;

/**
 * A march on a place (a battle report's target): the chosen heroes go to attack it; they need
 * stamina. The way there is the server's, so no march time shows.
 */
public class BattleParams extends HeroSelection {
	private final String target;
	private String task;
	private String label;
	private String title;

	/** task is the task text, or null for ui-battle's march.任务 on the target. */
	public BattleParams(String target, String task) {
		this.target = target;
		this.task = task;
		try {
			PropertyFile p = PropertyFile.load(GameMIDlet.getCnPath() + "ui-battle.properties", "utf-8");
			if (this.task == null) {
				this.task = StringUtil.replace(p.get("march.任务"), "${target}", target);
			}
			label = p.get("march.出征");
			title = p.get("march.标题");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public String getTarget() {
		return target;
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
		return title;
	}

	public void send(ItemInfo[] heroes) {
		GameMIDlet.getPlayerData().getSender().march(target, uids(heroes));
	}
}
