package com.lorlevo.hero.view;

import unnamed.ItemInfo;
import unnamed.ScoreInfo;

/**
 * The 训练 tab when no hero can train: says so.
 */
public class HeroTrainNullView extends HeroTabView {

	public HeroTrainNullView(ScoreInfo troop) {
		super("hero_train_null.bin", troop, 1);
	}

	@Override
	protected boolean shows(ItemInfo hero) {
		return false;
	}
}
