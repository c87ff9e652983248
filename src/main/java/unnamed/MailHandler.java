/*
 * Handles mail list and unread-count replies for MailManager through its fields. currentTab holds
 * the tab of the pending request, set by MailManager.open. The reply fills that tab's vector and a
 * MailView is pushed over it, and then currentTab goes back to -1.
 */
package unnamed;

import com.lorlevo.mail.view.MailView;
import com.lorlevo.view.InfoDialogView;

class MailHandler extends ResponseAdapter {
	final MailManager manager;

	MailHandler(MailManager mailManager) {
		manager = mailManager;
	}

	@Override
	public void onMailList(MailListPacket resp) {
		int max;
		int i;
		// The top view is removed only while a request is pending; with currentTab at -1 the stack
		// is left as it is.
		if (manager.currentTab != -1) {
			manager.stack.remove(manager.stack.top());
		}
		if (resp.getResult() == 1) {
			// On success, any view passed to open is removed and forgotten.
			if (manager.pendingView != null) {
				manager.stack.remove(manager.pendingView);
				manager.pendingView = null;
			}
			MailItem[] mails = resp.getMails();
			// Tabs map to MailView type codes: tab 0 to 0, 1 to 2, 2 to 3 and 3 to 1, the same
			// codes open sends in its requests. Any other tab value, including -1, pushes no view.
			switch (manager.currentTab) {
			case 0:
				// The vector is cleared before it is filled, so it holds only the latest page;
				// null mails leave it empty.
				manager.inboxMails.removeAllElements();
				if (mails != null) {
					max = mails.length;
					for (i = 0; i < max; i++) {
						manager.inboxMails.addElement(mails[i]);
					}
				}
				manager.stack.push(new MailView(manager.currentTab, 0, resp
						.getPage(), resp.getPageCount(), resp.getMailCount(), resp.getNewCount(), manager.inboxMails, manager.uiProperties));
				break;
			case 1:
				manager.systemMails.removeAllElements();
				if (mails != null) {
					max = mails.length;
					for (i = 0; i < max; i++) {
						manager.systemMails.addElement(mails[i]);
					}
				}
				manager.stack.push(new MailView(manager.currentTab, 2, resp
						.getPage(), resp.getPageCount(), resp.getMailCount(), resp.getNewCount(), manager.systemMails, manager.uiProperties));
				break;
			case 2:
				manager.reportMails.removeAllElements();
				if (mails != null) {
					max = mails.length;
					for (i = 0; i < max; i++) {
						manager.reportMails.addElement(mails[i]);
					}
				}
				manager.stack.push(new MailView(manager.currentTab, 3, resp
						.getPage(), resp.getPageCount(), resp.getMailCount(), resp.getNewCount(), manager.reportMails, manager.uiProperties));
				break;
			case 3:
				manager.battleMails.removeAllElements();
				if (mails != null) {
					max = mails.length;
					for (i = 0; i < max; i++) {
						manager.battleMails.addElement(mails[i]);
					}
				}
				manager.stack.push(new MailView(manager.currentTab, 1, resp
						.getPage(), resp.getPageCount(), resp.getMailCount(), resp.getNewCount(), manager.battleMails, manager.uiProperties));
			}
			// Reset: no request is pending any more.
			manager.currentTab = -1;
		} else {
			manager.currentTab = -1;
			manager.stack.push(new InfoDialogView(resp.getMessage()));
		}
	}

	@Override
	public void onUnreadCount(UnreadCountPacket resp) {
		// A null reply keeps the last count.
		if (resp != null) {
			manager.unreadCount = resp.getCount();
		}
	}
}
