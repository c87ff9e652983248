package unnamed;

import java.util.Hashtable;

/**
 * A row that shows one hero: the hero, and its icon (HeroManager, by hero id) in the row's 图标.
 */
public abstract class HeroRow {
	ItemInfo hero;

	public ItemInfo getHero() {
		return hero;
	}

	protected void bindHero(ItemInfo hero, ComponentTree layout, Hashtable images, ResourceSource source) {
		ComponentBinder.bind(images, layout, HeroManager.getInstance().getHero(String.valueOf(hero.getHeroId())).getLayout(), source);
	}
}
