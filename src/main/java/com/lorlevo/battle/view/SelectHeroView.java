/*
 * Abstract base view that takes grid, list and text handler roles and passes a null layout name to
 * BaseView.
 */
package com.lorlevo.battle.view;

import unnamed.BaseView;
import unnamed.GridLayoutHandler;
import unnamed.ListLayoutHandler;
import unnamed.TextValueProvider;

public abstract class SelectHeroView extends BaseView implements GridLayoutHandler,
		ListLayoutHandler, TextValueProvider {

	protected SelectHeroView() {
		super(null);
	}
}
