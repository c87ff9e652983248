/*
 * On a failed plugin connection, removes the top view from the plugin login view's stack.
 */
package unnamed;

class RetryConnectTask implements Runnable {
	final LoginPluginServerListener handler;
	
	RetryConnectTask(LoginPluginServerListener listener) {
		handler = listener;
	}

	@Override
	public void run() {
		handler.loginPluginView.getViewStack().remove(handler.loginPluginView.getViewStack().top());
	}
}
