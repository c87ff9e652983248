/*
 * Shows a march's target and task from its BattleParams and leads on to choosing heroes. getText
 * answers both labels from the params on each draw. 选将 swaps this menu for HeroSelectListView,
 * passing it the same params.
 */
package com.lorlevo.fight.view;

import com.lorlevo.battle.view.HeroSelectListView;
import com.lzlm.component.ButtonComponent;
import com.lzlm.component.TextComponent;

import java.util.Hashtable;

import unnamed.BaseView;
import unnamed.BattleParams;
import unnamed.ComponentTree;
import unnamed.TextValueProvider;

/**
 * The menu before a march: its 目标 and 任务; 选将 chooses the heroes that march (HeroSelectListView),
 * 关闭 closes.
 */
public class BattleAdjustMenuView extends BaseView implements TextValueProvider {
	private final String targetKey = "目标";
	private final String taskKey = "任务";
	private final String heroesKey = "选将";
	private final String closeKey = "关闭";
	private final BattleParams params;

	public BattleAdjustMenuView(BattleParams params) {
		super("battle_adjust_menu.bin");
		this.params = params;
	}

	@Override
	protected void init(ComponentTree tree, Hashtable images, int width, int height) {
		((TextComponent) tree.getComponent(targetKey)).setTextProvider(this);
		((TextComponent) tree.getComponent(taskKey)).setTextProvider(this);
	}

	public String getText(TextComponent component) {
		// Only 目标 and 任务 are bound here, so any name other than 目标 gets the task.
		return targetKey.equals(component.getName()) ? params.getTarget() : params.getTask();
	}

	@Override
	protected void onAction(Object key) {
		// A key that is not a button gives a null name, which matches neither button.
		String name = key instanceof ButtonComponent ? ((ButtonComponent) key).getName() : null;
		if (heroesKey.equals(name)) {
			// The menu is removed before the hero list is pushed, so it does not stay under the
			// list.
			getViewStack().remove(this);
			getViewStack().push(new HeroSelectListView(params));
		} else if (closeKey.equals(name)) {
			getViewStack().remove(this);
		}
	}
}
