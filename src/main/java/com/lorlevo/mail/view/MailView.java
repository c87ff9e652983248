/*
 * Shows one page of one mail tab, with everything given to the constructor; nothing is fetched
 * here. init binds the tab bar, mail list, page number and count text to this view, which answers
 * as their handler from its fields. Pointer events go to the list first, then to BaseView. Actions
 * switch tabs through MailManager, open a 战报-tab mail in BattleReportMailView with the same ui
 * file, or close.
 */
package com.lorlevo.mail.view;

import com.lzlm.component.ButtonComponent;
import com.lzlm.component.ListComponent;
import com.lzlm.component.PageComponent;
import com.lzlm.component.TabComponent;
import com.lzlm.component.TextComponent;

import java.util.Hashtable;
import java.util.Vector;

import unnamed.BaseView;
import unnamed.ComponentTree;
import unnamed.GameGraphics;
import unnamed.ListCellKey;
import unnamed.ListLayoutHandler;
import unnamed.MailItem;
import unnamed.MailManager;
import unnamed.PageMetrics;
import unnamed.PropertyFile;
import unnamed.StringUtil;
import unnamed.TabHandler;
import unnamed.TabKey;
import unnamed.TextValueProvider;

/**
 * One tab of mails, as MailManager's mail list reply gives it: the tab bar (MailManager's tabs;
 * another tab is opened through MailManager), the page's mails with their subject, sender and
 * send time, the page number, the mail and unread counts, and 关闭. A mail of the 战报 tab opens
 * in BattleReportMailView.
 */
public class MailView extends BaseView implements TabHandler, ListLayoutHandler, PageMetrics, TextValueProvider {
	private final String tabKey = "标签";
	private final String listKey = "列表";
	private final String pageKey = "页号";
	private final String countKey = "数量";
	private final String closeKey = "关闭";
	/**
	 * Every mail row is this many pixels high, whatever its contents.
	 */
	private final int rowHeight = 56;
	/**
	 * Tab index compared in onAction. Only list taps on this tab open a mail.
	 */
	private final int battleReportTab = 3;
	private final int tab;
	/**
	 * Counts from 1. getCurrentPage subtracts one for the page component.
	 */
	private final int page;
	private final int pageCount;
	private final int mailCount;
	private final int newCount;
	/**
	 * May be null, which getItemCount treats as an empty list. paintItem and onAction index it
	 * without a check.
	 */
	private final Vector mails;
	private final PropertyFile ui;
	/**
	 * Kept after init so the pointer overrides can forward to the list. A pointer event before
	 * init would hit a null list.
	 */
	private ListComponent list;

	/**
	 * type is the tab's request type (MailManager's mapping); page counts from 1.
	 */
	public MailView(int tab, int type, int page, int pageCount, int mailCount, int newCount, Vector mails,
			PropertyFile ui) {
		super("mail.bin");
		this.tab = tab;
		this.page = page;
		this.pageCount = pageCount;
		this.mailCount = mailCount;
		this.newCount = newCount;
		this.mails = mails;
		this.ui = ui;
	}

	@Override
	protected void init(ComponentTree tree, Hashtable images, int width, int height) {
		((TabComponent) tree.getComponent(tabKey)).setTabHandler(this);
		list = (ListComponent) tree.getComponent(listKey);
		list.setLayoutHandler(this);
		((PageComponent) tree.getComponent(pageKey)).setMetrics(this, 0);
		((TextComponent) tree.getComponent(countKey)).setTextProvider(this);
	}

	public boolean isTabBarVisible() {
		return true;
	}

	public int getSelectedTab(TabComponent c) {
		return tab;
	}

	public int getTabCount(TabComponent c) {
		String[] labels = MailManager.getInstance().getTabLabels();
		return labels != null ? labels.length : 0;
	}

	public String getTabTitle(TabComponent c, int index) {
		return MailManager.getInstance().getTabLabels()[index];
	}

	public void paintTab(TabComponent c, GameGraphics g, int index, int x, int y, int w, int h) {
	}

	public int getItemCount(ListComponent component) {
		return mails != null ? mails.size() : 0;
	}

	public int getItemHeight(ListComponent component, int index) {
		return rowHeight;
	}

	public void paintItem(ListComponent component, GameGraphics g, int index, boolean selected, int x, int y,
			int width, int height) {
		MailItem mail = (MailItem) mails.elementAt(index);
		g.setColor(selected ? 0x5a4630 : 0x2d2d44);
		// Leaves a 4-pixel margin on every side of the row. With the 56-pixel rows, the filled box
		// is 48 pixels high.
		g.fillRect(x + 4, y + 4, width - 8, height - 8);
		g.setColor(0xffffff);
		// All three texts are vertically centred on this line.
		int middle = y + height / 2;
		// A null title is drawn as an empty string. A null sender is skipped below.
		g.drawString(mail.getTitle() != null ? mail.getTitle() : "", x + 16, middle, GameGraphics.LEFT | GameGraphics.VCENTER);
		g.setColor(0xc8c8c8);
		if (mail.getAuthor() != null) {
			// The sender starts at the row's horizontal middle. For a 240-pixel row, that is
			// x+120. The send time ends at x+224.
			g.drawString(mail.getAuthor(), x + width / 2, middle, GameGraphics.LEFT | GameGraphics.VCENTER);
		}
		g.drawString(MailManager.getInstance().formatSendTime(mail), x + width - 16, middle,
				GameGraphics.RIGHT | GameGraphics.VCENTER);
	}

	public int getPageCount(PageComponent component) {
		return pageCount;
	}

	public int getCurrentPage(PageComponent component) {
		// Converts the 1-based page to the 0-based index the page component uses: page 1 is shown
		// as index 0.
		return page - 1;
	}

	/** The counts line, from ui_mail.数量 with ${count} and ${new}. */
	public String getText(TextComponent component) {
		String text = ui != null ? ui.get("ui_mail.数量") : null;
		if (text == null) {
			// With no ui file or no key, the counts read "mails/unread", for example 12 mails with
			// 3 unread give "12/3".
			return mailCount + "/" + newCount;
		}
		// ${count} is replaced first, then ${new}, in the same template string.
		return StringUtil.replace(StringUtil.replace(text, "${count}", String.valueOf(mailCount)), "${new}",
				String.valueOf(newCount));
	}

	@Override
	protected void pointerPressed(int x, int y) {
		// The list gets the event with a 0,0 offset before BaseView handles it, so drags can
		// scroll the list while buttons still get their taps.
		list.pointerPressed(0, 0, x, y);
		super.pointerPressed(x, y);
	}

	@Override
	protected void pointerDragged(int x, int y) {
		list.pointerDragged(0, 0, x, y);
		super.pointerDragged(x, y);
	}

	@Override
	protected void pointerReleased(int x, int y) {
		list.pointerReleased(0, 0, x, y);
		super.pointerReleased(x, y);
	}

	@Override
	protected void onAction(Object key) {
		if (key instanceof TabKey) {
			int index = ((TabKey) key).getIndex();
			if (index != tab) {
				MailManager.getInstance().open(getViewStack(), this, index);
			}
		} else if (key instanceof ListCellKey && tab == battleReportTab) {
			// The cell index picks the mail in the same Vector the list paints from. Cell taps on
			// any other tab do nothing.
			getViewStack().push(new BattleReportMailView((MailItem) mails.elementAt(((ListCellKey) key).getIndex()), ui));
		} else if (key instanceof ButtonComponent && closeKey.equals(((ButtonComponent) key).getName())) {
			getViewStack().remove(this);
		}
	}
}
