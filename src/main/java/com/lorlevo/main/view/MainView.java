/*
 * Menu view whose buttons each open one game screen, by button name. Some buttons push a view
 * directly. Others go through a manager singleton (arena, legion battle, mail, mall, item shop,
 * army, heroes) with this view's stack. The speedup button also sends a server request. Screens
 * tied to a city use CityManager's current city. 关闭 removes this view.
 */
package com.lorlevo.main.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.battle.view.HeroSelectListView;
import com.lorlevo.battle.view.MarchSpeedupListView;
import com.lorlevo.map.view.MapView;
import com.lorlevo.practise.view.PractiseInfoView;
import com.lorlevo.setting.view.SettingView;
import com.lorlevo.view.LoadingView;
import com.lzlm.component.ButtonComponent;

import unnamed.AccountStore;
import unnamed.ArenaManager;
import unnamed.ArmyManager;
import unnamed.BaseView;
import unnamed.BattleManager;
import unnamed.CityManager;
import unnamed.GarrisonSelection;
import unnamed.HeroViewManager;
import unnamed.ItemShopManager;
import unnamed.MailManager;
import unnamed.MallManager;

/**
 * The main menu over the field, from which the game's screens are opened; 关闭 goes back to the
 * field.
 */
public class MainView extends BaseView {
	/** Set when the game is entered from login; the field then opens this menu once. */
	public static boolean newLogin;

	private final String closeKey = "关闭";
	private final String settingKey = "设置";
	private final String renameKey = "改名";
	private final String arenaKey = "竞技场";
	private final String legionBattleKey = "军团战";
	private final String garrisonKey = "驻防";
	private final String mailKey = "邮件";
	private final String mallKey = "商城";
	private final String itemShopKey = "道具";
	private final String plunderKey = "掠夺";
	private final String speedupKey = "行军加速";
	private final String lookupKey = "战况";
	private final String troopKey = "部队";
	private final String heroKey = "武将";
	private final String practiseKey = "练兵";

	public MainView() {
		super("main.bin");
	}

	@Override
	protected void onAction(Object key) {
		// Non-button actions give a null name. equals on each constant key is then false, so no
		// branch runs.
		String name = key instanceof ButtonComponent ? ((ButtonComponent) key).getName() : null;
		if (closeKey.equals(name)) {
			getViewStack().remove(this);
		} else if (settingKey.equals(name)) {
			getViewStack().push(new SettingView());
		} else if (renameKey.equals(name)) {
			// The rename view starts from the account's current user name.
			getViewStack().push(new PlayerNameChangeView(AccountStore.getInstance().getUserName()));
		} else if (arenaKey.equals(name)) {
			ArenaManager.getInstance().open(getViewStack());
		} else if (legionBattleKey.equals(name)) {
			BattleManager.getInstance().openLegionBattle(getViewStack());
		} else if (garrisonKey.equals(name)) {
			// The garrison hero list is built for the current city, looked up by its id.
			getViewStack().push(new HeroSelectListView(new GarrisonSelection(
					CityManager.getInstance().getCity(CityManager.getInstance().getCurrentCityId()))));
		} else if (mailKey.equals(name)) {
			// Mail always opens at tab 0.
			MailManager.getInstance().open(getViewStack(), 0);
		} else if (mallKey.equals(name)) {
			MallManager.getInstance().open(getViewStack());
		} else if (itemShopKey.equals(name)) {
			ItemShopManager.getInstance().open(getViewStack());
		} else if (plunderKey.equals(name)) {
			getViewStack().push(new MapView());
		} else if (speedupKey.equals(name)) {
			// The list goes on first and the LoadingView above it. When the reply arrives, the
			// list is already under the loading screen.
			getViewStack().push(new MarchSpeedupListView());
			getViewStack().push(new LoadingView());
			GameMIDlet.getPlayerData().getSender().requestSpeedupItems();
		} else if (lookupKey.equals(name)) {
			// 战况 and 部队 open the same army screen with a null first argument. Only the tab
			// differs: 0 here, 1 for troops.
			ArmyManager.getInstance().open(getViewStack(), null, 0);
		} else if (troopKey.equals(name)) {
			ArmyManager.getInstance().open(getViewStack(), null, 1);
		} else if (heroKey.equals(name)) {
			// Hero screen for the current city, at tab 0.
			HeroViewManager.getInstance().show(
					CityManager.getInstance().getCity(CityManager.getInstance().getCurrentCityId()), getViewStack(), 0);
		} else if (practiseKey.equals(name)) {
			getViewStack().push(new PractiseInfoView());
		}
	}
}
