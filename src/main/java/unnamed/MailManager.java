/*
 * Lazily created singleton that opens mail screens and keeps the mail lists that MailHandler
 * fills. open records the stack, the view to replace and the tab, shows a loading view and
 * requests a page. The handler, registered with the broadcaster in the constructor, answers
 * through those same fields.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.mail.view.CreateMailView;
import com.lorlevo.view.LoadingView;

import java.io.IOException;
import java.util.Vector;

public class MailManager {
	private static MailManager instance;
	ViewManager stack;
	BaseView pendingView;
	int unreadCount;
	private int pageType = 1;
	Vector inboxMails = new Vector(120);
	Vector systemMails = new Vector(30);
	Vector reportMails = new Vector(30);
	private Vector tradeMails = new Vector(30);
	Vector battleMails = new Vector(30);
	/**
	 * Tab of the request in flight, or -1 when none is pending.
	 */
	public int currentTab = -1;
	private ResponseAdapter handler = new MailHandler(this);
	PropertyFile uiProperties;
	private String[] tabLabels;
	
	private MailManager() {
		ListenerBroadcaster.getInstance().addListener(this.handler);
		try {
			// On IOException the trace is printed and uiProperties and tabLabels stay null.
			this.uiProperties = PropertyFile.load(GameMIDlet.getCnPath() + "ui_mail.properties", "utf-8");
			this.tabLabels = StringUtil.split(this.uiProperties.get("ui_mail.标签"), ",");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static MailManager getInstance() {
		if (instance == null) {
			instance = new MailManager();
		}
		return instance;
	}

	public String formatSendTime(MailItem mail) {
		return DateTimeFormatter.getInstance().format(mail.getSendTime());
	}

	public void open(ViewManager stack, int tab) {
		open(stack, null, tab);
	}

	public void open(ViewManager stack, BaseView pendingView, int tab) {
		this.stack = stack;
		this.pendingView = pendingView;
		// A tab of -1 falls back to the first tab, 0.
		if (tab == -1) {
			tab = 0;
		}
		this.currentTab = tab;
		// Tab 4 opens the compose view at once with no request, so currentTab goes straight back
		// to -1.
		if (tab == 4) {
			this.currentTab = -1;
			if (pendingView != null) {
				stack.remove(pendingView);
			}
			stack.push(new CreateMailView(tab, this.uiProperties));
		} else {
			// Tabs 0 to 3 request the mail type codes 0, 2, 3 and 1, each with pageType, which
			// stays 1 because nothing shown writes it.
			switch (tab) {
			case 0:
				stack.push(new LoadingView());
				GameMIDlet.getPlayerData().getSender().requestMails(0, this.pageType);
				break;
			case 1:
				stack.push(new LoadingView());
				GameMIDlet.getPlayerData().getSender().requestMails(2, this.pageType);
				break;
			case 2:
				stack.push(new LoadingView());
				GameMIDlet.getPlayerData().getSender().requestMails(3, this.pageType);
				break;
			case 3:
				stack.push(new LoadingView());
				GameMIDlet.getPlayerData().getSender().requestMails(1, this.pageType);
			}
		}
	}

	public int getUnreadCount() {
		return this.unreadCount;
	}
	
	public String[] getTabLabels() {
		return tabLabels;
	}
}
