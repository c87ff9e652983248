package com.lorlevo.main.view;

import com.lorlevo.battle.view.HeroSelectListView;
import com.lzlm.component.ButtonComponent;

import unnamed.BaseView;
import unnamed.BattleManager;
import unnamed.CityManager;
import unnamed.GarrisonSelection;
import unnamed.MailManager;

/**
 * The main menu over the field, from which the game's screens are opened; 关闭 goes back to the
 * field.
 */
public class MainView extends BaseView {
	/** Set when the game is entered from login; the field then opens this menu once. */
	public static boolean newLogin;

	private final String closeKey = "关闭";
	private final String mailKey = "邮件";

	public MainView() {
		super("main.bin");
	}

	@Override
	protected void onAction(Object key) {
		if (key instanceof ButtonComponent && closeKey.equals(((ButtonComponent) key).getName())) {
			getViewStack().remove(this);
		} else if (key instanceof ButtonComponent && "军团战".equals(((ButtonComponent) key).getName())) {
			BattleManager.getInstance().openLegionBattle(getViewStack());
		} else if (key instanceof ButtonComponent && "驻防".equals(((ButtonComponent) key).getName())) {
			getViewStack().push(new HeroSelectListView(new GarrisonSelection(
					CityManager.getInstance().getCity(CityManager.getInstance().getCurrentCityId()))));
		} else if (key instanceof ButtonComponent && mailKey.equals(((ButtonComponent) key).getName())) {
			MailManager.getInstance().open(getViewStack(), 0);
		}
	}
}
