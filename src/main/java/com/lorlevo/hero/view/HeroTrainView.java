package com.lorlevo.hero.view;

import unnamed.ScoreInfo;

/**
 * The 训练 tab on a large screen (HeroTrainListView on a small one): the same training list, laid
 * out for the large screen.
 */
public class HeroTrainView extends HeroTrainListView {

	public HeroTrainView(ScoreInfo city) {
		super("hero_train.bin", city);
	}
}
