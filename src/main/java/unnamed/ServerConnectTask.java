/*
 * After a plugin connection succeeds, stores the token as the account name and connects, first
 * overriding the server address and port when the settings fix a server.
 */
package unnamed;

import com.lorlevo.login.view.LoginPluginView;

class ServerConnectTask implements Runnable {
	final LoginPluginServerListener handler;
	final String token;
	
	ServerConnectTask(LoginPluginServerListener listener, String token) {
		handler = listener;
		this.token = token;
	}

	@Override
	public void run() {
		LoginPluginView.setAccountName(handler.loginPluginView, token);
		SettingsManager settings = SettingsManager.getInstance();
		if (settings.hasFixedServer()) {
			System.out.println("到指定的服务器，" + settings.getFixedServerAddress());
			// The fixed address is split on a colon into host and port; for example, "host:9000"
			// gives "host" and 9000.
			String[] hostInfo = StringUtil.split(settings.getFixedServerAddress(), ":");
			handler.loginPluginView.serverIp = hostInfo[0];
			handler.loginPluginView.serverPort = Integer.parseInt(hostInfo[1]);
		}
		handler.loginPluginView.connectServer();
	}
}
