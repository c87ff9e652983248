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
		LoginPluginView.updatePasswordOf(handler.loginPluginView, serverAddress);
		ServerInfo server = ServerRegistry.get();
		if (server.hasTargetServer()) {
			System.out.println("到指定的服务器，" + server.getTargetServer());
			// A target server overrides host and port. It must be "host:port": "game:9000" gives
			// host "game" and port 9000. A value without a colon fails on hostInfo[1].
			String[] hostInfo = StringUtils.split(server.getTargetServer(), ":");
			handler.loginPluginView.host = hostInfo[0];
			handler.loginPluginView.port = Integer.parseInt(hostInfo[1]);
		}
		handler.loginPluginView.connect();
	}
}
