package com.lorlevo.hero.view;

import com.lzlm.component.ButtonComponent;

import java.util.Hashtable;

import unnamed.ComponentTree;
import unnamed.ItemInfo;
import unnamed.ScoreInfo;

/**
 * The 管理 tab: all the city's heroes. A tapped hero is chosen; 配兵 opens its troops
 * (HeroTroopView), 体力 its strength items (StrengthItemListView); both are enabled once a hero is
 * chosen.
 */
public class HeroManageView extends HeroTabView {
	private final String troopKey = "配兵";
	private final String strengthKey = "体力";
	private ItemInfo chosen;

	public HeroManageView(ScoreInfo city) {
		super("hero_manage.bin", city, 0);
	}

	@Override
	protected void init(ComponentTree tree, Hashtable images, int width, int height) {
		super.init(tree, images, width, height);
		tree.getComponent(troopKey).setEnabled(false);
		tree.getComponent(strengthKey).setEnabled(false);
	}

	@Override
	protected boolean shows(ItemInfo hero) {
		return true;
	}

	/** The chosen hero stays chosen in the city's new heroes. */
	@Override
	protected void loadHeroes() {
		super.loadHeroes();
		for (int i = 0; chosen != null && i < heroes.size(); i++) {
			if (((ItemInfo) heroes.elementAt(i)).getUid() == chosen.getUid()) {
				chosen = (ItemInfo) heroes.elementAt(i);
			}
		}
	}

	@Override
	protected boolean isChosen(ItemInfo hero) {
		return hero == chosen;
	}

	@Override
	protected void onHero(ItemInfo hero) {
		chosen = hero;
		getComponents().getComponent(troopKey).setEnabled(true);
		getComponents().getComponent(strengthKey).setEnabled(true);
	}

	@Override
	protected void onAction(Object key) {
		String name = key instanceof ButtonComponent ? ((ButtonComponent) key).getName() : null;
		if (troopKey.equals(name)) {
			getViewStack().push(new HeroTroopView(chosen, city));
		} else if (strengthKey.equals(name)) {
			getViewStack().push(new StrengthItemListView(chosen));
		} else {
			super.onAction(key);
		}
	}
}
