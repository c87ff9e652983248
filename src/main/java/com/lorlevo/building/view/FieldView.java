package com.lorlevo.building.view;

import com.lorlevo.main.view.MainView;
import com.lzlm.component.ButtonComponent;
import com.lzlm.component.TextComponent;

import java.util.Hashtable;

import unnamed.BaseView;
import unnamed.ComponentTree;
import unnamed.TextValueProvider;

/**
 * The nation's field, where the game goes from login: the field's name, the name it is entered
 * under, and 菜单 for the main menu. Right after a login the main menu opens over it once.
 */
public class FieldView extends BaseView implements TextValueProvider {
	private final String fieldKey = "领地";
	private final String playerKey = "玩家";
	private final String menuKey = "菜单";
	private final String field;
	private String playerName;

	public FieldView(String field) {
		super("field.bin");
		this.field = field;
	}

	public void setPlayerName(String playerName) {
		this.playerName = playerName;
	}

	@Override
	public String getText(TextComponent component) {
		if (fieldKey.equals(component.getName())) {
			return field;
		}
		return playerKey.equals(component.getName()) ? playerName : null;
	}

	@Override
	protected void init(ComponentTree tree, Hashtable images, int width, int height) {
		((TextComponent) tree.getComponent(fieldKey)).setTextProvider(this);
		((TextComponent) tree.getComponent(playerKey)).setTextProvider(this);
		if (MainView.newLogin) {
			MainView.newLogin = false;
			getViewStack().push(new MainView());
		}
	}

	@Override
	protected void onAction(Object key) {
		if (key instanceof ButtonComponent && menuKey.equals(((ButtonComponent) key).getName())) {
			getViewStack().push(new MainView());
		}
	}
}
