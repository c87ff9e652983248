/*
 * Shows one hero on the training ground and offers paid training and speed-up. init loads
 * ui-hero.properties, binds five labels to getText and registers HeroTrainInfoListener with the
 * broadcaster. onHide removes the listener, so replies are taken only while the view is shown.
 * Each button pushes a ConfirmDialogView over an action built on this view. The static accessors
 * hand the prompt texts and the cost to code outside the view.
 */
package com.lorlevo.hero.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.ConfirmDialogView;
import com.lzlm.component.ButtonComponent;
import com.lzlm.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

import unnamed.BaseView;
import unnamed.ComponentTree;
import unnamed.HeroTrainGoldAction;
import unnamed.HeroTrainInfoListener;
import unnamed.HeroTrainManager;
import unnamed.HeroTrainSpeedAction;
import unnamed.ItemInfo;
import unnamed.ListenerBroadcaster;
import unnamed.PropertyFile;
import unnamed.ResponseAdapter;
import unnamed.TextValueProvider;

/**
 * One hero of the training ground: its name, level, soldiers, whether it trains, and the gold that
 * training it costs (its level times 训练黄金 of ui-hero.properties). 金币训练 asks first
 * (HeroTrainGoldAction), as does 加速 (HeroTrainSpeedAction); HeroTrainInfoListener takes the replies.
 */
public class HeroTrainInfoView extends BaseView implements TextValueProvider {
	private final String nameKey = "名字";
	private final String levelKey = "等级";
	private final String troopKey = "兵力";
	private final String stateKey = "状态";
	private final String costKey = "花费";
	private final String goldKey = "金币训练";
	private final String speedKey = "加速";
	private final String closeKey = "关闭";
	public ItemInfo hero;
	private PropertyFile ui;
	private ResponseAdapter listener;

	public HeroTrainInfoView(ItemInfo hero) {
		super("hero_train_info.bin");
		this.hero = hero;
	}

	public static String getGoldConfirmText(HeroTrainInfoView view) {
		// These accessors read ui on each call, so they work only after init has loaded it.
		return view.ui.get("金币训练确认");
	}

	public static int getGoldCost(HeroTrainInfoView view) {
		// The cost is the level times the configured gold: level 3 with 训练黄金 set to 50 costs 150.
		// The value is parsed on each call, so a setting that is not a number throws
		// NumberFormatException.
		return view.hero.getLevel() * Integer.parseInt(view.ui.get("训练黄金"));
	}

	public static String getNoGoldText(HeroTrainInfoView view) {
		return view.ui.get("黄金不足");
	}

	public static String getSpeedUpText(HeroTrainInfoView view) {
		return view.ui.get("加速确认");
	}

	@Override
	protected void init(ComponentTree tree, Hashtable images, int width, int height) {
		try {
			ui = PropertyFile.load(GameMIDlet.getCnPath() + "ui-hero.properties", "utf-8");
		} catch (IOException e) {
			e.printStackTrace();
		}
		String[] texts = {nameKey, levelKey, troopKey, stateKey, costKey};
		for (int i = 0; i < texts.length; i++) {
			((TextComponent) tree.getComponent(texts[i])).setTextProvider(this);
		}
		listener = new HeroTrainInfoListener(this);
		// The listener is registered after the labels are bound; onHide is the one place it is
		// removed.
		ListenerBroadcaster.getInstance().addListener(listener);
	}

	@Override
	protected void onHide() {
		ListenerBroadcaster.getInstance().removeListener(listener);
	}

	public String getText(TextComponent c) {
		if (nameKey.equals(c.getName())) {
			return hero.getName();
		} else if (levelKey.equals(c.getName())) {
			return String.valueOf(hero.getLevel());
		} else if (troopKey.equals(c.getName())) {
			return String.valueOf(hero.getTroopCount());
		} else if (stateKey.equals(c.getName())) {
			// A hero that HeroTrainManager reports as training shows 训练中; otherwise its state
			// number picks the label, as in 状态.0.
			return ui.get(HeroTrainManager.getInstance().isTraining(hero) ? "训练中" : "状态." + hero.getState());
		}
		// 花费 is the fifth and last label bound, so it falls through to the gold cost.
		return String.valueOf(getGoldCost(this));
	}

	@Override
	protected void onAction(Object key) {
		String name = key instanceof ButtonComponent ? ((ButtonComponent) key).getName() : null;
		if (goldKey.equals(name)) {
			getViewStack().push(new ConfirmDialogView(new HeroTrainGoldAction(this)));
		} else if (speedKey.equals(name)) {
			getViewStack().push(new ConfirmDialogView(new HeroTrainSpeedAction(this)));
		} else if (closeKey.equals(name)) {
			getViewStack().remove(this);
		}
	}
}
