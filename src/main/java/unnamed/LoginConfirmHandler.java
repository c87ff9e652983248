/*
 * Update prompt shown after a version check. Confirming opens the notice's URL and then exits the
 * app, even when opening the URL fails; cancelling resumes login unless the update is forced.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.LoadingView;

class LoginConfirmHandler extends ConfirmCallback {
	final LoginServerHandler handler;
	final String message;
	final NoticeInfo notice;
	
	LoginConfirmHandler(LoginServerHandler serverHandler, String text, NoticeInfo notice) {
		handler = serverHandler;
		message = text;
		this.notice = notice;
	}

	@Override
	public String getMessage() {
		return message;
	}

	@Override
	public void onConfirm(ConfirmDialogView dialog) {
		try {
			GameMIDlet.instance.openUrl(notice.getUrl());
		} catch (UrlOpenException e) {
			e.printStackTrace();
		}
		GameMIDlet.instance.exit();
	}

	@Override
	public void onCancel(ConfirmDialogView dialog) {
		// With a forced update, cancelling pushes nothing and does not log in.
		if (!notice.isForceUpdate()) {
			handler.loginServerView.getViewStack().push(new LoadingView());
			handler.loginServerView.login();
		}
	}
}
