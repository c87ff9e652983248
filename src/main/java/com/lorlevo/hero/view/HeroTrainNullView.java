package com.lorlevo.hero.view;

import unnamed.ItemInfo;
import unnamed.ScoreInfo;

/**
 * The 训练 tab when no hero can train: says so.
 */
public class HeroTrainNullView extends HeroTabView {

	public HeroTrainNullView(ScoreInfo city) {
		super("hero_train_null.bin", city, 1);
	}

	@Override
	protected boolean shows(ItemInfo hero) {
		return false;
	}
}
