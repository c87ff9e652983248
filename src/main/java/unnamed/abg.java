package unnamed;

/**
 * What HeroSelectListView sends its chosen heroes to: a march, the arena's defence troop, a battle
 * from a report.
 */
public abstract class abg {

	/** The target's name (目标, and ${city} of the garrison message). */
	public abstract String a();

	/** Whether heroes short of stamina are refused. */
	public abstract boolean b();

	/** The march time of these heroes, in seconds. */
	public abstract long b(ItemInfo[] heroes);

	/** The task (任务). */
	public abstract String c();

	/** The label of 出征. */
	public abstract String f();

	/** The screen's title. */
	public abstract String g();

	/** Sends the chosen heroes; the reply comes to acc. */
	public abstract void a(ItemInfo[] heroes);

	/** The heroes' uids, each followed by a comma, as the requests carry them. */
	static String uids(ItemInfo[] heroes) {
		StringBuffer list = new StringBuffer();
		for (int i = 0; i < heroes.length; i++) {
			list.append(heroes[i].getUid()).append(",");
		}
		return list.toString();
	}
}
