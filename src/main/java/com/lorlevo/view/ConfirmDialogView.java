/*
 * Shows a yes/no question in confirm_dialog.bin. init makes this view the 文本 field's provider, so
 * the field's text always comes from the callback. A button action named 确定 or 取消 goes to the
 * matching callback method, and any other key is ignored.
 */
package com.lorlevo.view;

import com.lzlm.component.ButtonComponent;
import com.lzlm.component.TextFieldComponent;

import java.util.Hashtable;

import unnamed.BaseView;
import unnamed.ComponentTree;
import unnamed.ConfirmCallback;
import unnamed.TextFieldValueProvider;

/**
 * Asks the callback's question. OK and cancel first remove the dialog, then call the callback, so
 * the callback may push views or reset the stack.
 */
public class ConfirmDialogView extends BaseView implements TextFieldValueProvider {
	private final String textKey = "文本";
	private final String confirmKey = "确定";
	private final String cancelKey = "取消";
	private final ConfirmCallback callback;

	public ConfirmDialogView(ConfirmCallback callback) {
		super("confirm_dialog.bin");
		this.callback = callback;
	}

	@Override
	public String getFieldText(TextFieldComponent component) {
		// The message is fetched on each request rather than stored, so the field shows whatever
		// the callback returns at paint time.
		return callback.getMessage();
	}

	@Override
	protected void init(ComponentTree tree, Hashtable images, int width, int height) {
		((TextFieldComponent) tree.getComponent(textKey)).setFieldTextProvider(this);
	}

	@Override
	protected void onAction(Object key) {
		if (key instanceof ButtonComponent) {
			String name = ((ButtonComponent) key).getName();
			if (confirmKey.equals(name)) {
				getViewStack().remove(this);
				callback.onConfirm(this);
			} else if (cancelKey.equals(name)) {
				getViewStack().remove(this);
				callback.onCancel(this);
			}
		}
	}
}
