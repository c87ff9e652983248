package unnamed;

import com.lorlevo.login.view.AccountManagerView;
import com.lorlevo.view.InfoDialogView;

/**
 * The password change reply (236): success hands the new password to the login screen, failure
 * shows the server's message.
 */
public class AccountManagerHandler extends ResponseHandler {
	final AccountManagerView managerView;

	public AccountManagerHandler(AccountManagerView view) {
		this.managerView = view;
	}

	@Override
	public void onPasswordChangeReply(StatusMessage resp) {
		managerView.getViewStack().remove(managerView.getViewStack().top());
		if (resp.getResult() == 1) {
			managerView.onChanged();
		} else {
			managerView.getViewStack().push(new InfoDialogView(resp.getMessage()));
		}
	}
}
