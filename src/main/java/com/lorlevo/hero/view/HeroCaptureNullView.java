package com.lorlevo.hero.view;

import unnamed.ItemInfo;
import unnamed.ScoreInfo;

/**
 * The 俘虏 tab when the city holds no captured hero: says so.
 */
public class HeroCaptureNullView extends HeroTabView {

	public HeroCaptureNullView(ScoreInfo city) {
		super("hero_capture_null.bin", city, 2);
	}

	@Override
	protected boolean shows(ItemInfo hero) {
		return false;
	}
}
