/*
 * Shows one battle report mail and acts on its three buttons. init registers the handler with
 * ListenerBroadcaster and makes this view the text source for the title, sender, time and content
 * components; release unregisters it. The static accessors give BattleReportHandler and
 * BattleReportConfirmHandler, which get this view, its mail, the confirm text and the report data.
 * 战报 shows a LoadingView and sends the report request, 出征 pushes a confirm dialog, and 关闭 removes
 * the view.
 */
package com.lorlevo.mail.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.LoadingView;
import com.lzlm.component.ButtonComponent;
import com.lzlm.component.TextComponent;
import com.lzlm.component.TextFieldComponent;

import java.util.Hashtable;

import unnamed.BaseView;
import unnamed.BattleReportConfirmHandler;
import unnamed.BattleReportHandler;
import unnamed.ComponentTree;
import unnamed.ListenerBroadcaster;
import unnamed.MailItem;
import unnamed.MailManager;
import unnamed.PropertyFile;
import unnamed.StringUtil;
import unnamed.TextFieldValueProvider;
import unnamed.TextValueProvider;

/**
 * One battle report mail, opened from the 战报 tab of MailView: its title, sender, send time and
 * text; 战报 asks for the battle's report and shows it (BattleReportHandler), 出征 asks before a march
 * on its place (BattleReportConfirmHandler), 关闭 closes.
 */
public class BattleReportMailView extends BaseView implements TextValueProvider, TextFieldValueProvider {
	private final String titleKey = "标题";
	private final String authorKey = "发件人";
	private final String timeKey = "时间";
	private final String textKey = "内容";
	private final String reportKey = "战报";
	private final String closeKey = "关闭";
	private final String marchKey = "出征";
	/**
	 * Created with the view but only listens between init and release. A view that is never
	 * initialised never receives replies.
	 */
	private final BattleReportHandler handler = new BattleReportHandler(this);
	private final MailItem mail;
	private final PropertyFile ui;
	/**
	 * Stays null until setReportData is called. Nothing in this class reads it except
	 * getReportData.
	 */
	private String reportData;

	/** ui is MailManager's ui_mail.properties. */
	public BattleReportMailView(MailItem mail, PropertyFile ui) {
		super("battle_report_mail.bin");
		this.mail = mail;
		this.ui = ui;
	}

	public static MailItem getMail(BattleReportMailView view) {
		return view.mail;
	}

	/** ui_mail.出征确认, with ${target} the mail's target. */
	public static String getConfirmMessage(BattleReportMailView view) {
		// If the text has no ${target} placeholder, the target is left out.
		return StringUtil.replace(view.ui.get("ui_mail.出征确认"), "${target}", view.mail.getTarget());
	}

	public static String getReportData(BattleReportMailView view) {
		return view.reportData;
	}

	public static void setReportData(BattleReportMailView view, String data) {
		view.reportData = data;
	}

	@Override
	protected void init(ComponentTree tree, Hashtable images, int width, int height) {
		// Registers before the components are bound. A reply that comes in while the view is open
		// reaches the handler.
		ListenerBroadcaster.getInstance().addListener(handler);
		((TextComponent) tree.getComponent(titleKey)).setTextProvider(this);
		((TextComponent) tree.getComponent(authorKey)).setTextProvider(this);
		((TextComponent) tree.getComponent(timeKey)).setTextProvider(this);
		((TextFieldComponent) tree.getComponent(textKey)).setFieldTextProvider(this);
	}

	public String getText(TextComponent component) {
		if (titleKey.equals(component.getName())) {
			return mail.getTitle();
		} else if (authorKey.equals(component.getName())) {
			return mail.getAuthor();
		}
		// Any component that is neither the title nor the sender gets the send time. Only the
		// three components bound in init should use this provider.
		return MailManager.getInstance().formatSendTime(mail);
	}

	public String getFieldText(TextFieldComponent component) {
		return mail.getSummary();
	}

	@Override
	protected void release() {
		ListenerBroadcaster.getInstance().removeListener(handler);
		super.release();
	}

	@Override
	protected void onAction(Object key) {
		if (key instanceof ButtonComponent && reportKey.equals(((ButtonComponent) key).getName())) {
			// The LoadingView goes on the stack before the request is sent, so it covers the mail
			// until the reply is handled.
			getViewStack().push(new LoadingView());
			GameMIDlet.getPlayerData().getSender().requestBattleReport(mail.getReportId());
		} else if (key instanceof ButtonComponent && marchKey.equals(((ButtonComponent) key).getName())) {
			// Nothing is sent here. The confirm handler gets this view so it can read the mail and
			// the message once the player answers.
			getViewStack().push(new ConfirmDialogView(new BattleReportConfirmHandler(this)));
		} else if (key instanceof ButtonComponent && closeKey.equals(((ButtonComponent) key).getName())) {
			getViewStack().remove(this);
		}
	}
}
