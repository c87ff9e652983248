/*
 * Shows the account and password produced by a one-key registration and lets the player log in
 * with them or close the view. init attaches the view as text provider for both fields and reads
 * cpId and phoneType from ip.txt in the script path. onAction sends those values with the login
 * request.
 */
package com.lorlevo.login.view;

import com.lorlevo.GameMIDlet;
import com.lzlm.component.ButtonComponent;
import com.lzlm.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

import unnamed.ComponentTree;
import unnamed.BaseView;
import unnamed.PropertyFile;
import unnamed.TextValueProvider;

public class QuickRegisterSuccessView extends BaseView implements TextValueProvider {

    /**
     * Both stay 0 if ip.txt cannot be read. A non-numeric entry makes Integer.parseInt throw
     * NumberFormatException, which is not an IOException and leaves init.
     */
    protected int cpId;
    protected int phoneType;
    private final String loginButtonLabel = "登陆";
    private final String closeButtonLabel = "关闭";
    private final String accountLabel = "账号";
    private final String passwordLabel = "密码";
    private String account;
    private String password;

    public QuickRegisterSuccessView(final String account, final String password) {
        super("quick_register_success.bin");
        // Both strings are kept for display and reused unchanged in the login request.
        this.account = account;
        this.password = password;
    }

    @Override
    public String getText(final TextComponent textComponent) {
        String s;
        // The label is compared first, so a component without a name gets an empty string and no
        // exception.
        if (this.accountLabel.equals(textComponent.getName())) {
            s = this.account;
        } else if (this.passwordLabel.equals(textComponent.getName())) {
            s = this.password;
        } else {
            s = "";
        }
        return s;
    }

    @Override
    protected void init(final ComponentTree componentTree, final Hashtable hashtable,
            final int width, final int height) {
        ((TextComponent) componentTree.getComponent(this.accountLabel)).setTextProvider(this);
        ((TextComponent) componentTree.getComponent(this.passwordLabel)).setTextProvider(this);
        try {
            final PropertyFile properties = PropertyFile.load(
                    GameMIDlet.getScriptPath() + "ip.txt",
                    "utf-8");
            this.cpId = Integer.parseInt(properties.get("cp"));
            this.phoneType = Integer.parseInt(properties.get("phoneType"));
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onAction(final Object source) {
        if (source instanceof ButtonComponent) {
            final ButtonComponent buttonComponent = (ButtonComponent) source;
            if (buttonComponent.getName() != null) {
                // Close only removes this view. The login button sends the request but leaves the
                // view on the stack.
                if (buttonComponent.getName().equals(this.closeButtonLabel)) {
                    this.getViewStack().remove(this);
                } else if (buttonComponent.getName().equals(this.loginButtonLabel)) {
                    System.out.println("请求登录");
                    // If ip.txt could not be read, cpId and phoneType are still 0 here.
                    GameMIDlet
                            .getWorldData()
                            .getSender()
                            .login(this.account, this.password,
                                    GameMIDlet.version, this.cpId, this.phoneType);
                }
            }
        }
    }
}
