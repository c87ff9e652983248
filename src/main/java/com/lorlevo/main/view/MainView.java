package com.lorlevo.main.view;

import com.lzlm.component.ButtonComponent;

import unnamed.BaseView;
import unnamed.ItemShopManager;
import unnamed.MallManager;

/**
 * The main menu over the field, from which the game's screens are opened; 关闭 goes back to the
 * field.
 */
public class MainView extends BaseView {
	/** Set when the game is entered from login; the field then opens this menu once. */
	public static boolean newLogin;

	private final String closeKey = "关闭";
	private final String mallKey = "商城";
	private final String itemShopKey = "道具";

	public MainView() {
		super("main.bin");
	}

	@Override
	protected void onAction(Object key) {
		if (key instanceof ButtonComponent && closeKey.equals(((ButtonComponent) key).getName())) {
			getViewStack().remove(this);
		} else if (key instanceof ButtonComponent && mallKey.equals(((ButtonComponent) key).getName())) {
			MallManager.getInstance().open(getViewStack());
		} else if (key instanceof ButtonComponent && itemShopKey.equals(((ButtonComponent) key).getName())) {
			ItemShopManager.getInstance().open(getViewStack());
		}
	}
}
