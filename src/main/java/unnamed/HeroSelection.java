package unnamed;

/**
 * What HeroSelectListView sends its chosen heroes to: a march, the arena's defence troop, a battle
 * from a report.
 */
public abstract class HeroSelection {

	/** The target's name (目标, and ${city} of the garrison message). */
	public abstract String getTarget();

	/** Whether heroes short of stamina are refused. */
	public abstract boolean needsStamina();

	/** The march time of these heroes, in seconds. */
	public abstract long getMarchTime(ItemInfo[] heroes);

	/** The task (任务). */
	public abstract String getTask();

	/** The label of 出征. */
	public abstract String getSendLabel();

	/** The screen's title. */
	public abstract String getTitle();

	/** Sends the chosen heroes; the reply comes to HeroSelectListener. */
	public abstract void send(ItemInfo[] heroes);

	/** The heroes' uids, each followed by a comma, as the requests carry them. */
	static String uids(ItemInfo[] heroes) {
		StringBuffer list = new StringBuffer();
		for (int i = 0; i < heroes.length; i++) {
			list.append(heroes[i].getUid()).append(",");
		}
		return list.toString();
	}
}
