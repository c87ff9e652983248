/*
 * Displays a long text as a scrolling list. init wraps the text once into lines at the list's
 * width and makes this view the list's layout handler; the list then asks for the line count, a
 * fixed row height and each row's painting. Pointer events reach the list before the base view so
 * a drag scrolls, and only 关闭 acts.
 */
package com.lorlevo.view;

import com.lzlm.component.ButtonComponent;
import com.lzlm.component.ListComponent;

import java.util.Hashtable;
import java.util.Vector;

import unnamed.BaseView;
import unnamed.ComponentTree;
import unnamed.GameGraphics;
import unnamed.ListLayoutHandler;
import unnamed.TextFont;

/**
 * A long text (help, about, contact) in a list of wrapped lines that scrolls by drag; 关闭 closes
 * it.
 */
public class LongInfoDialogView extends BaseView implements ListLayoutHandler {
	private final String textKey = "文本";
	private final String closeKey = "关闭";
	private final String text;
	private ListComponent textList;
	/**
	 * Filled only by wrap and never cleared, so the lines stay for the view's whole life.
	 */
	private Vector lines = new Vector();

	public LongInfoDialogView(String text) {
		super("long_info_dialog.bin");
		this.text = text;
	}

	@Override
	protected void init(ComponentTree tree, Hashtable images, int width, int height) {
		textList = (ListComponent) tree.getComponent(textKey);
		textList.setLayoutHandler(this);
		// A null text is treated as empty, which gives no lines and an empty list.
		wrap(text != null ? text : "", textList.getItemWidth());
	}

	/** Breaks the text into lines no wider than the list; '\n' starts a new line. */
	private void wrap(String s, int width) {
		TextFont font = getFont();
		StringBuffer line = new StringBuffer();
		int lineWidth = 0;
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			// A newline always ends the current line, even an empty one, so two newlines in a row
			// leave a blank row.
			if (c == '\n') {
				lines.addElement(line.toString());
				line.setLength(0);
				lineWidth = 0;
				continue;
			}
			int w = font.charWidth(c);
			// The lineWidth > 0 test keeps a character wider than the list on a line by itself.
			// Example: at width 100 with lineWidth 95, a 10-pixel character starts a new line of
			// width 10.
			if (lineWidth > 0 && lineWidth + w > width) {
				lines.addElement(line.toString());
				line.setLength(0);
				lineWidth = 0;
			}
			line.append(c);
			lineWidth += w;
		}
		// A trailing partial line is kept, but text ending in '\n' adds no extra blank row after
		// it.
		if (line.length() > 0) {
			lines.addElement(line.toString());
		}
	}

	@Override
	public int getItemCount(ListComponent list) {
		return lines.size();
	}

	@Override
	public int getItemHeight(ListComponent list, int index) {
		// Every row is the font height plus 4 pixels. paintItem draws 2 pixels down, leaving 2
		// pixels above and below the text.
		return getFont().getHeight() + 4;
	}

	@Override
	public void paintItem(ListComponent list, GameGraphics g, int index, boolean selected, int x, int y,
			int width, int height) {
		g.setFont(getFont());
		g.setColor(0xFFFFFF);
		g.drawString((String) lines.elementAt(index), x, y + 2, GameGraphics.LEFT | GameGraphics.TOP);
	}

	@Override
	protected void pointerPressed(int x, int y) {
		textList.pointerPressed(0, 0, x, y);
		super.pointerPressed(x, y);
	}

	@Override
	protected void pointerReleased(int x, int y) {
		textList.pointerReleased(0, 0, x, y);
		super.pointerReleased(x, y);
	}

	@Override
	protected void pointerDragged(int x, int y) {
		textList.pointerDragged(0, 0, x, y);
		super.pointerDragged(x, y);
	}

	@Override
	protected void onAction(Object key) {
		if (key instanceof ButtonComponent && closeKey.equals(((ButtonComponent) key).getName())) {
			getViewStack().remove(this);
		}
	}
}
