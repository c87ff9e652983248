package unnamed;

import com.lorlevo.login.view.LoginPluginView;

class ServerConnectTask implements Runnable {
	final LoginPluginServerListener handler;
	final String serverAddress;
	
	ServerConnectTask(LoginPluginServerListener listener, String address) {
		handler = listener;
		serverAddress = address;
	}

	@Override
	public void run() {
		LoginPluginView.setAccountName(handler.loginPluginView, serverAddress);
		SettingsManager server = SettingsManager.getInstance();
		if (server.hasFixedServer()) {
			System.out.println("到指定的服务器，" + server.getFixedServerAddress());
			// A target server overrides host and port. It must be "host:port": "game:9000" gives
			// host "game" and port 9000. A value without a colon fails on hostInfo[1].
			String[] hostInfo = StringUtil.split(server.getFixedServerAddress(), ":");
			handler.loginPluginView.serverIp = hostInfo[0];
			handler.loginPluginView.serverPort = Integer.parseInt(hostInfo[1]);
		}
		handler.loginPluginView.connectServer();
	}
}
