/*
 * Abstract base for login screens that connect to the world server. init registers this view as a
 * connection listener and its LoginServerHandler with the EventDispatcher, reads the server
 * address, port, cp and phoneType from ip.txt, and loads the connection and update messages.
 * connectServer opens the connection. onConnected then sends a version check, and a connect error
 * or failure replaces a LoadingView on top with a dialog. Subclasses supply login, and
 * pendingAction runs once on the next onShown.
 */
package com.lorlevo.login.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;

import java.io.IOException;
import java.util.Hashtable;

import unnamed.BaseView;
import unnamed.ComponentTree;
import unnamed.ConnectionListener;
import unnamed.ResponseHandler;
import unnamed.EventDispatcher;
import unnamed.LoginServerHandler;
import unnamed.PropertyFile;
import unnamed.ScreenState;
import unnamed.StringUtil;
import unnamed.ViewTransition;

public abstract class LoginServerView extends BaseView implements ConnectionListener {

	/**
	 * Read from the "cp" entry of ip.txt; sent with the version check and with a subclass login.
	 */
	protected int cpId;

	protected int phoneType;

	public String serverIp;
	public int serverPort;
	/**
	 * Public so other classes can set it; runPendingAction clears it before running it.
	 */
	public Runnable pendingAction;
	protected final int modeDefault = 0;
	protected final int modeAlt = 1;

	protected final int modeUnset = -1;
	/**
	 * Starts at -1, the same value as modeUnset.
	 */
	protected int selectedIndex = -1;
	private String connectErrorMessage;
	private String connectFailMessage;
	private String forceUpdateMessage;
	private String suggestUpdateMessage;
	protected String updatePrompt;
	private ResponseHandler listener;
	
	public LoginServerView(String layout) {
		super(layout);
		this.listener = new LoginServerHandler(this);
	}
	
	public String buildUpdateMessage(String server, boolean force) {
		// The force flag picks the template. Both placeholders are filled: server "11.03.79" gives
		// a message with client 11.03.80 and server 11.03.79.
		String tmpl = force ? this.forceUpdateMessage : this.suggestUpdateMessage;
		tmpl = StringUtil.replace(tmpl, "${client}", "11.03.80");
		tmpl = StringUtil.replace(tmpl, "${server}", server);
		return tmpl;
	}

	@Override
	protected void init(ComponentTree tree, Hashtable shared, int width, int height) {
		GameMIDlet.getWorldData().addConnectionListener(this);
		EventDispatcher.getInstance().addListener(this.listener);
		try {
			PropertyFile prop = PropertyFile.load(GameMIDlet.getScriptPath()
					+ "ip.txt", "utf-8");
			PropertyFile uiProp = PropertyFile.load(GameMIDlet.getCnPath()
					+ "ui_login.properties", "utf-8");
			this.connectErrorMessage = uiProp.get("连接错误");
			this.connectFailMessage = uiProp.get("连接失败");
			this.forceUpdateMessage = uiProp.get("强制更新");
			this.suggestUpdateMessage = uiProp.get("建议更新");
			this.updatePrompt = uiProp.get("更新提示");
			this.serverIp = prop.get("ip");
			// Integer.parseInt throws NumberFormatException for a missing or non-numeric value,
			// and the IOException handler does not catch it.
			this.serverPort = Integer.parseInt(prop.get("port"));
			this.cpId = Integer.parseInt(prop.get("cp"));
			this.phoneType = Integer.parseInt(prop.get("phoneType"));
			
		} catch (IOException e) {
			e.printStackTrace();
		}
		ViewTransition.getInstance().start(tree, width);

		ScreenState.getInstance().setState(0);
	}

	@Override
	protected void release() {
		EventDispatcher.getInstance().removeListener(this.listener);
		GameMIDlet.getWorldData().removeConnectionListener(this);
		super.release();
	}

	@Override
	protected void onShown() {
		ViewTransition.getInstance().stop();
		runPendingAction();
		super.onShown();
	}

	/** Runs the pending action, if any, once. */
	public void runPendingAction() {
		Runnable action = this.pendingAction;
		// Cleared before it runs, so each action runs at most once, even if it sets a new
		// pendingAction or calls back in.
		this.pendingAction = null;
		if (action != null) {
			action.run();
		}
	}

	public abstract void login();

	@Override
	public void onConnectError() {
		// Only a LoadingView on top is removed; any other top view stays and the dialog goes above
		// it.
		if ((getViewStack().top() instanceof LoadingView)) {
			getViewStack().remove(getViewStack().top());
		}
		getViewStack().push(new InfoDialogView(this.connectErrorMessage));
	}

	@Override
	public void onConnectFailed() {
		if ((getViewStack().top() instanceof LoadingView)) {
			getViewStack().remove(getViewStack().top());
		}
		getViewStack().push(new InfoDialogView(this.connectFailMessage));
	}

	@Override
	public void onConnected() {
		System.out.println("服务器连接成功");
		// The version check is sent as soon as the connection is made, with the client version and
		// cpId.
		GameMIDlet.getWorldData().getSender().checkVersion(
				GameMIDlet.version, this.cpId);
	}

	public void connectServer() {
		GameMIDlet.getWorldData().connect(this.serverIp,
				this.serverPort);
	}
}
