/*
 * A login screen whose login button goes through the PluginManager instead of a direct server
 * login. On top of the base listeners, init registers pluginListener with the EventDispatcher and
 * sets this view as the provider of the version text; release unregisters it first. login sends a
 * world login with an empty first argument, accountName from the static setter, the client
 * version, and the cpId and phoneType that the base init read from ip.txt.
 */
package com.lorlevo.login.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.LoadingView;
import com.lzlm.component.TextComponent;

import java.util.Hashtable;

import unnamed.ComponentTree;
import unnamed.ResponseHandler;
import unnamed.EventDispatcher;
import unnamed.LoginPluginHandler;
import unnamed.LoginPluginServerListener;
import unnamed.PluginManager;
import unnamed.TextValueProvider;
import unnamed.UiComponent;

public class LoginPluginView extends LoginServerView implements TextValueProvider {

	private String accountName;

	private final String versionKey = "版本号";

	private final String loginKey = "登陆";

	private ResponseHandler pluginListener;
	
	public LoginPluginView() {
		super("login_plugin.bin");

		this.pluginListener = new LoginPluginHandler(this);
	}

	public static String setAccountName(LoginPluginView view, String name) {
		view.accountName = name;
		return name;
	}

	private void submitLogin() {
		PluginManager.getInstance().requestLogin(new LoginPluginServerListener(this));
	}

	@Override
	public String getText(TextComponent textComponent) {
		if (textComponent.getName().equals(versionKey)) {
			// The same version literal that buildUpdateMessage puts in for ${client}.
			return "11.03.80";
		}
		// Any component other than the version text gets null.
		return null;
	}

	@Override
	protected void init(ComponentTree tree, Hashtable shared, int width, int height) {
		super.init(tree, shared, width, height);

		EventDispatcher.getInstance().addListener(this.pluginListener);
		((TextComponent) tree.getComponent(versionKey)).setTextProvider(this);
	}

	@Override
	protected void onAction(Object sender) {
		if ((sender instanceof UiComponent)) {
			UiComponent component = (UiComponent) sender;
			if (loginKey.equals(component.getName())) {
				// The LoadingView covers the screen before the plugin manager is asked to log in.
				getViewStack().push(new LoadingView());
				submitLogin();
			}
		}
	}

	@Override
	protected void release() {
		// Removed before super.release removes the base view's listeners.
		EventDispatcher.getInstance().removeListener(this.pluginListener);
		super.release();
	}

	@Override
	public void login() {
		GameMIDlet.getWorldData().getSender().login("", this.accountName,
				GameMIDlet.version, this.cpId, this.phoneType);
	}
}
