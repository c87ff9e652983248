package com.lorlevo.hero.view;

import unnamed.ItemInfo;
import unnamed.ScoreInfo;

/**
 * The 俘虏 tab: the city's captured heroes (state 5).
 */
public class HeroCaptureView extends HeroTabView {

	public HeroCaptureView(ScoreInfo city) {
		super("hero_list.bin", city, 2);
	}

	@Override
	protected boolean shows(ItemInfo hero) {
		return hero.getState() == 5;
	}
}
