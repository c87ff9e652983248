/*
 * Shows a fixed message from info_dialog.bin. init makes this view the 文本 field's provider, which
 * returns the string given at construction, and 确定 removes the view from the stack. The text
 * cannot change afterwards; a different message needs a new dialog.
 */
package com.lorlevo.view;

import com.lzlm.component.ButtonComponent;
import com.lzlm.component.TextFieldComponent;

import java.util.Hashtable;

import unnamed.BaseView;
import unnamed.ComponentTree;
import unnamed.TextFieldValueProvider;

/**
 * A message over the current view; its button closes it.
 */
public class InfoDialogView extends BaseView implements TextFieldValueProvider {
	private final String textKey = "文本";
	private final String confirmKey = "确定";
	private final String message;

	public InfoDialogView(String message) {
		super("info_dialog.bin");
		this.message = message;
	}

	@Override
	public String getFieldText(TextFieldComponent component) {
		return message;
	}

	@Override
	protected void init(ComponentTree tree, Hashtable images, int width, int height) {
		((TextFieldComponent) tree.getComponent(textKey)).setFieldTextProvider(this);
	}

	@Override
	protected void onAction(Object key) {
		if (key instanceof ButtonComponent && confirmKey.equals(((ButtonComponent) key).getName())) {
			getViewStack().remove(this);
		}
	}
}
