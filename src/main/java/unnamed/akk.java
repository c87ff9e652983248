package unnamed;

/**
 * A hero's share of HeroSelectListView's cost bar: its soldiers.
 */
public class akk {

	private akk() {
	}

	public static int a(ItemInfo hero) {
		return hero.getTroopCount();
	}
}
