/*
 * Base class for renaming screens. The 名称框 button's label shows the pending name through
 * getButtonText. Pressing it opens the text input with this view as listener, and each
 * onTextChanged replaces the pending name. 确定 hands the pending name to the subclass's submitName;
 * the view does not close itself on confirm.
 */
package com.lorlevo.view;

import com.lzlm.component.ButtonComponent;

import java.util.Hashtable;

import unnamed.BaseView;
import unnamed.ButtonLabelPainter;
import unnamed.ComponentTree;
import unnamed.GameGraphics;
import unnamed.TextInputDialog;
import unnamed.TextInputFactory;
import unnamed.TextInputListener;
import unnamed.UiComponent;

/**
 * A name box over the current view: 名称框 shows the new name and opens text input, 确定 hands it to
 * the subclass, 关闭 closes.
 */
public abstract class NameChangeView extends BaseView implements ButtonLabelPainter, TextInputListener {
	private final String nameKey = "名称框";
	private final String confirmKey = "确定";
	private final String closeKey = "关闭";
	private String name;

	public NameChangeView(String currentName) {
		super("name_change.bin");
		// A null current name starts as an empty string, so both the label and the input start
		// from a non-null value.
		this.name = currentName == null ? "" : currentName;
	}

	protected abstract int getChangeType();

	protected abstract void submitName(String newName);

	@Override
	protected void init(ComponentTree tree, Hashtable images, int width, int height) {
		((ButtonComponent) tree.getComponent(nameKey)).setLabelPainter(this);
	}

	@Override
	public String getButtonText(ButtonComponent button) {
		// Only the name button gets the pending name. Any other button gets null, which makes
		// ButtonComponent fall back to the layout's text.
		return nameKey.equals(button.getName()) ? name : null;
	}

	@Override
	public void paint(UiComponent component, boolean focused, GameGraphics g, int x, int y, int w, int h) {
	}

	@Override
	public void onTextChanged(String text) {
		name = text;
	}

	@Override
	protected void onAction(Object key) {
		if (!(key instanceof ButtonComponent)) {
			return;
		}
		String button = ((ButtonComponent) key).getName();
		if (closeKey.equals(button)) {
			getViewStack().remove(this);
		} else if (nameKey.equals(button)) {
			TextInputDialog input = TextInputFactory.getDialog();
			input.setListener(this);
			// The same 7-character cap as a name at role creation.
			input.open(0, 7, name);
		} else if (confirmKey.equals(button)) {
			submitName(name);
		}
	}
}
