package unnamed;

import com.lorlevo.GameMIDlet;

import java.io.IOException;

/**
 * A march on a place (a battle report's target): the chosen heroes go to attack it; they need
 * stamina. The way there is the server's, so no march time shows.
 */
public class BattleParams extends abg {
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

	public String a() {
		return target;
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
		return title;
	}

	public void a(ItemInfo[] heroes) {
		GameMIDlet.getPlayerData().getSender().march(target, uids(heroes));
	}
}
