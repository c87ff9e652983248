/*
 * Shows one barracks troop type, looked up in TroopConfig by its id, with the kind label taken
 * from ui-hero.properties. init loads the label file and the troop's info and setting, then makes
 * this view the text source of five labels. getText is then asked for each label on every draw and
 * reads the stored info and setting. 关闭 removes the view from the stack.
 */
package com.lorlevo.barracks.view;

import com.lorlevo.GameMIDlet;
import com.lzlm.component.ButtonComponent;
import com.lzlm.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

import unnamed.BaseView;
import unnamed.ComponentBinder;
import unnamed.ComponentTree;
import unnamed.PropertyFile;
import unnamed.SessionConfig;
import unnamed.TextValueProvider;
import unnamed.TroopConfig;
import unnamed.TroopInfo;

/**
 * A troop type of the barracks (TroopConfig): its icon and name, its kind (ui-hero.properties
 * 兵种.<kind>), speed, cost and capacity; 关闭.
 */
public class BarracksInfoView extends BaseView implements TextValueProvider {
	private final String nameKey = "名称";
	private final String kindKey = "兵种";
	private final String speedKey = "速度";
	private final String costKey = "花费";
	private final String capacityKey = "载重";
	private final String closeKey = "关闭";
	private final int troopId;
	private TroopInfo info;
	private SessionConfig setting;
	private PropertyFile ui;

	public BarracksInfoView(int troopId) {
		super("barracks_info.bin");
		this.troopId = troopId;
	}

	@Override
	protected void init(ComponentTree tree, Hashtable images, int width, int height) {
		try {
			ui = PropertyFile.load(GameMIDlet.getCnPath() + "ui-hero.properties", "utf-8");
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Info gives the name and icon, and the setting gives the kind, speed, cost and capacity;
		// both are fetched once here by the same troop id.
		info = TroopConfig.getInstance().getTroopInfo(troopId);
		setting = TroopConfig.getInstance().getTroopSetting(troopId);
		ComponentBinder.bind(images, tree, info.getIcon(), this);
		String[] texts = {nameKey, kindKey, speedKey, costKey, capacityKey};
		for (int i = 0; i < texts.length; i++) {
			((TextComponent) tree.getComponent(texts[i])).setTextProvider(this);
		}
	}

	public String getText(TextComponent c) {
		if (nameKey.equals(c.getName())) {
			return info.getName();
		} else if (kindKey.equals(c.getName())) {
			// The kind number picks the label key, so kind 2 reads 兵种.2.
			return ui.get("兵种." + setting.getKind());
		} else if (speedKey.equals(c.getName())) {
			return String.valueOf(setting.getSpeed());
		} else if (costKey.equals(c.getName())) {
			return String.valueOf(setting.getCost());
		}
		// Only five labels take this view as their provider, so the one left, 载重, falls through to
		// the capacity.
		return String.valueOf(setting.getCapacity());
	}

	@Override
	protected void onAction(Object key) {
		if (key instanceof ButtonComponent && closeKey.equals(((ButtonComponent) key).getName())) {
			getViewStack().remove(this);
		}
	}
}
