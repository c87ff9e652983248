/*
 * Shows the mail tab bar, selected at the tab index this view was made for, and its 关闭 button. Tab
 * titles and count come from MailManager's labels each time they are asked for. Tapping another
 * tab hands this view and the index to MailManager.open; tapping the current tab does nothing.
 */
package com.lorlevo.mail.view;

import com.lzlm.component.ButtonComponent;
import com.lzlm.component.TabComponent;

import java.util.Hashtable;

import unnamed.BaseView;
import unnamed.ComponentTree;
import unnamed.GameGraphics;
import unnamed.MailManager;
import unnamed.PropertyFile;
import unnamed.TabHandler;
import unnamed.TabKey;

/**
 * The mail tab for writing a mail (MailManager's tab 4): the tab bar, from which the mail lists
 * are opened through MailManager, and 关闭.
 */
public class CreateMailView extends BaseView implements TabHandler {
	private final String tabKey = "标签";
	private final String closeKey = "关闭";
	/**
	 * The index reported as selected, and the one a tap is compared with.
	 */
	private final int tab;

	/** ui is MailManager's ui_mail.properties. */
	public CreateMailView(int tab, PropertyFile ui) {
		super("create_mail.bin");
		this.tab = tab;
	}

	@Override
	protected void init(ComponentTree tree, Hashtable images, int width, int height) {
		((TabComponent) tree.getComponent(tabKey)).setTabHandler(this);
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
		// Unlike getTabCount, this has no null check. It relies on the tab component asking only
		// for indices below getTabCount.
		return MailManager.getInstance().getTabLabels()[index];
	}

	/**
	 * Empty, so tabs get only what the tab component itself draws.
	 */
	public void paintTab(TabComponent c, GameGraphics g, int index, int x, int y, int w, int h) {
	}

	@Override
	protected void onAction(Object key) {
		if (key instanceof TabKey) {
			int index = ((TabKey) key).getIndex();
			// Tapping the tab already shown does not reopen it.
			if (index != tab) {
				MailManager.getInstance().open(getViewStack(), this, index);
			}
		} else if (key instanceof ButtonComponent && closeKey.equals(((ButtonComponent) key).getName())) {
			getViewStack().remove(this);
		}
	}
}
