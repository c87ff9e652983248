/*
 * Shows a quit message taken from settings and offers three buttons. Close removes the view, exit
 * ends the application at once, and confirm submits the quit payload from settings before exiting.
 * The text field pulls its content through getFieldText, which init attaches.
 */
package com.lorlevo.login.view;

import com.lorlevo.GameMIDlet;
import com.lzlm.component.ButtonComponent;
import com.lzlm.component.TextFieldComponent;

import java.util.Hashtable;

import unnamed.ComponentTree;
import unnamed.BaseView;
import unnamed.ServiceException;
import unnamed.SettingsManager;
import unnamed.TextFieldValueProvider;

public class QuitView extends BaseView implements TextFieldValueProvider {

    private final String textFieldLabel = "文本";
    private final String confirmLabel = "确认";
    private final String exitLabel = "退出";
    private final String closeLabel = "关闭";

    @Override
    public String getFieldText(TextFieldComponent component) {
        if (textFieldLabel.equals(component.getName())) {
            return SettingsManager.getInstance().getQuitMessage();
        }
        // Any field other than the text field gets null.
        return null;
    }

    @Override
    protected void init(ComponentTree tree, Hashtable images, int width, int height) {
        ((TextFieldComponent) tree.getComponent(textFieldLabel)).setFieldTextProvider(this);
    }

    @Override
    protected void onAction(Object source) {
        if (source instanceof ButtonComponent) {
            ButtonComponent btn = (ButtonComponent) source;
            if (closeLabel.equals(btn.getName())) {
                getViewStack().remove(this);
            } else if (exitLabel.equals(btn.getName())) {
                GameMIDlet.instance.exit();
            } else if (confirmLabel.equals(btn.getName())) {
                // A ServiceException from submitQuit is printed, and exit() still runs after it.
                try {
                    GameMIDlet.instance.submitQuit(SettingsManager.getInstance()
                            .getQuitPayload());
                } catch (ServiceException e) {
                    e.printStackTrace();
                }
                GameMIDlet.instance.exit();
            }
        }
    }

    public QuitView() {
        super("quit.bin");
    }

}
