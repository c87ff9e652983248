package com.lorlevo.hero.view;

import unnamed.ItemInfo;
import unnamed.ScoreInfo;

/**
 * The 伤兵 tab: the city's injured heroes (state 3).
 */
public class HeroInjureView extends HeroTabView {

	public HeroInjureView(ScoreInfo city) {
		super("hero_list.bin", city, 4);
	}

	@Override
	protected boolean shows(ItemInfo hero) {
		return hero.getState() == 3;
	}
}
