package com.lorlevo.hero.view;

import unnamed.ItemInfo;
import unnamed.ScoreInfo;

/**
 * The 空闲 tab: the city's idle heroes (state 0).
 */
public class HeroIdleView extends HeroTabView {

	public HeroIdleView(ScoreInfo city) {
		super("hero_list.bin", city, 3);
	}

	@Override
	protected boolean shows(ItemInfo hero) {
		return hero.getState() == 0;
	}
}
