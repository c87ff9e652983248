/*
 * Base for simple text dialogs built from help.bin. Subclasses supply the title and body through
 * getTitle and getBodyText, which init wires to the title and text components. Close and confirm
 * both just remove the view from the stack.
 */
package com.lorlevo.login.view;

import com.lzlm.component.ButtonComponent;
import com.lzlm.component.TextComponent;
import com.lzlm.component.TextFieldComponent;

import java.util.Hashtable;

import unnamed.ComponentTree;
import unnamed.BaseView;
import unnamed.TextFieldValueProvider;
import unnamed.TextValueProvider;

public abstract class TextView extends BaseView implements
        TextFieldValueProvider, TextValueProvider {

    private final String closeLabel = "关闭";
    private final String confirmLabel = "确定";
    private final String titleLabel = "标题";
    private final String textLabel = "文本";

    @Override
    public String getText(TextComponent textComponent) {
        // Any component other than the title gets null, just as getFieldText returns null for any
        // field other than the body.
        String text = null;
        if (titleLabel.equals(textComponent.getName())) {
            text = getTitle();
        }
        return text;
    }

    @Override
    public String getFieldText(TextFieldComponent textFieldComponent) {
        String text;
        if (textLabel.equals(textFieldComponent.getName())) {
            text = getBodyText();
        } else {
            text = null;
        }
        return text;
    }

    @Override
    protected void init(ComponentTree tree, Hashtable images, int width, int height) {
        ((TextComponent) tree.getComponent(titleLabel)).setTextProvider(this);
        ((TextFieldComponent) tree.getComponent(textLabel)).setFieldTextProvider(this);
    }

    @Override
    protected void onAction(Object source) {
        if (source instanceof ButtonComponent) {
            ButtonComponent btn = (ButtonComponent) source;
            if (closeLabel.equals(btn.getName()) || confirmLabel.equals(btn.getName())) {
                getViewStack().remove(this);
            }
        }
    }

    /**
     * Subclass hook whose result, null included, is passed straight to the title component.
     */
    protected abstract String getTitle();

    protected abstract String getBodyText();

    public TextView() {
        super("help.bin");
    }
}
