package unnamed;

/**
 * A hero's share of HeroSelectListView's cost bar: its soldiers.
 */
public class HeroCost {

	private HeroCost() {
	}

	public static int of(ItemInfo hero) {
		return hero.getTroopCount();
	}
}
