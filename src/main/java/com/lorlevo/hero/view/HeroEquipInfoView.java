/*
 * Shows a hero's name in a text label and its description in a text field, both read from the
 * HeroData on each draw. 关闭 removes the view.
 */
package com.lorlevo.hero.view;

import com.lzlm.component.ButtonComponent;
import com.lzlm.component.TextComponent;
import com.lzlm.component.TextFieldComponent;

import java.util.Hashtable;

import unnamed.BaseView;
import unnamed.ComponentTree;
import unnamed.HeroData;
import unnamed.TextFieldValueProvider;
import unnamed.TextValueProvider;

/**
 * A hero's information over the current view: its name and description; 关闭 closes it.
 */
public class HeroEquipInfoView extends BaseView implements TextValueProvider, TextFieldValueProvider {
	private final String nameKey = "名称";
	private final String descriptionKey = "说明";
	private final String closeKey = "关闭";
	private final HeroData hero;

	public HeroEquipInfoView(HeroData hero) {
		super("hero_equip_info.bin");
		this.hero = hero;
	}

	@Override
	protected void init(ComponentTree tree, Hashtable images, int width, int height) {
		((TextComponent) tree.getComponent(nameKey)).setTextProvider(this);
		((TextFieldComponent) tree.getComponent(descriptionKey)).setFieldTextProvider(this);
	}

	public String getText(TextComponent component) {
		// 名称 is the only text label bound, so the name is returned without checking the component.
		return hero.getName();
	}

	public String getFieldText(TextFieldComponent component) {
		// A null description shows as empty text.
		return hero.getDescription() != null ? hero.getDescription() : "";
	}

	@Override
	protected void onAction(Object key) {
		if (key instanceof ButtonComponent && closeKey.equals(((ButtonComponent) key).getName())) {
			getViewStack().remove(this);
		}
	}
}
