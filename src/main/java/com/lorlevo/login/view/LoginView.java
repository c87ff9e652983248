/*
 * Drives the login screen. It supplies the account, the masked password and the version string to
 * its text components, and opens text-input dialogs for the two fields. When the login button is
 * pressed it checks the fields; other buttons lead to registration, account management or help
 * views. account, password and rememberPassword are static, so every instance shares them. A login
 * or one-key registration pushes a loading view, calls connectServer and sets the accountLogin and
 * loginPending flags that login() reads. init loads the hints and length limits that onAction
 * checks, and registers the response handler that onHide removes.
 */
package com.lorlevo.login.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;
import com.lzlm.component.ButtonComponent;
import com.lzlm.component.CheckBoxComponent;
import com.lzlm.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

import unnamed.ComponentTree;
import unnamed.CheckBoxStateProvider;
import unnamed.EventDispatcher;
import unnamed.ResponseHandler;
import unnamed.LoginNameListener;
import unnamed.LoginPasswordListener;
import unnamed.LoginViewHandler;
import unnamed.PropertyFile;
import unnamed.SettingsManager;
import unnamed.StringUtil;
import unnamed.TextInputDialog;
import unnamed.TextInputFactory;
import unnamed.TextInputListener;
import unnamed.TextValueProvider;

public class LoginView extends LoginServerView implements CheckBoxStateProvider,
        TextValueProvider, TextInputListener {

    /**
     * Static, so the entered account is shared by all instances. onTextChanged overwrites it and
     * login() sends it.
     */
    public static String account = "";
    /**
     * Plain-text password, also static. Only maskedPassword is shown on screen, and updatePassword
     * keeps the two in step.
     */
    public static String password = "";
    /**
     * Backs the save-password check box through isChecked. Each click on that box flips it, and it
     * starts checked.
     */
    public static boolean rememberPassword = true;

    private String accountLengthHint;
    private String passwordLengthHint;
    private String specialCharHint;
    private String emptyBothHint;
    private String emptyAccountHint;
    private String emptyPasswordHint;
    /**
     * Set in init to 4–16 for the account and 6–16 for the password, but only after the property
     * file loads. When the account limit is enabled, SettingsManager values replace them. The max
     * values also cap the input dialogs opened in onAction.
     */
    private int accountMinLength;
    private int accountMaxLength;
    private int passwordMinLength;
    private int passwordMaxLength;

    /**
     * Holds one '*' per password character, so a 6-character password gives "******". It is null
     * until updatePassword first runs in init.
     */
    private String maskedPassword;
    /**
     * Each label is compared with a component's name, either to find that component in the tree or
     * to tell which button fired.
     */
    private final String accountLabel = "账号";
    private final String passwordLabel = "密码";
    private final String accountBoxLabel = "账号框";
    private final String passwordBoxLabel = "密码框";
    private final String savePasswordLabel = "保存密码";
    private final String quickRegisterLabel = "一键注册";
    private final String registerLabel = "注册";
    private final String loginLabel = "登陆";
    private final String accountManagerLabel = "账号管理";
    private final String updateLabel = "更新";
    private final String versionLabel = "版本号";
    private final String settingsLabel = "设置";
    private final String helpLabel = "帮助";
    // whether login() sends a request
    private boolean loginPending = true;
    // true: log in with the entered account; false: one-key registration
    private boolean accountLogin = true;
    private ResponseHandler eventListener;

    public LoginView() {
        super("login.bin");
        this.eventListener = new LoginViewHandler(this);
    }

    /**
     * Static route to the private updatePassword, so the stored password and its mask always
     * change together.
     */
    public static void updatePasswordOf(final LoginView loginView,
            final String password) {
        loginView.updatePassword(password);
    }

    // checks the text against a list of ASCII and full-width punctuation characters
    static boolean containsSpecialChar(final String text) {
        boolean found = false;
        final char[] charArray = "[ `~!@#$%^&*()+=|{}':;',//[//].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？-]"
                .toCharArray();
        // Linear scan that stops at the first listed character found anywhere in text. "a b"
        // returns true because the space is in the list, while "abc123" returns false.
        for (int i = 0; i < charArray.length; ++i) {
            if (text.indexOf(charArray[i]) != -1) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * Writes the shared static password and rebuilds the mask from its length, so getText never
     * returns the plain text. An empty password gives an empty mask.
     */
    private void updatePassword(final String password) {
        this.password = password;
        final StringBuffer sb = new StringBuffer();
        for (int i = 0; i < this.password.length(); ++i) {
            sb.append("*");
        }
        this.maskedPassword = sb.toString();
    }

    @Override
    public String getText(final TextComponent textComponent) {
        String s;
        if (textComponent.getName().equals(this.accountLabel)) {
            s = this.account;
        } else if (textComponent.getName().equals(this.passwordLabel)) {
            s = this.maskedPassword;
        } else if (textComponent.getName().equals(this.versionLabel)) {
            s = "11.03.80";
        } else {
            s = "";
        }
        return s;
    }

    @Override
    protected void init(final ComponentTree componentTree, final Hashtable hashtable, final int width, final int height) {
        super.init(componentTree, hashtable, width, height);
        // Registers the handler after the superclass init. onHide removes the same handler.
        EventDispatcher.getInstance().addListener(this.eventListener);
        // Rebuilds the mask from the static password, which may hold a value from an earlier
        // instance.
        updatePassword(this.password);
        try {
            // If the file fails to load, the exception is printed and all hints stay null and all
            // limits stay 0. The text and state providers after the catch are still attached.
            final PropertyFile properties = PropertyFile.load(GameMIDlet.getCnPath() + "ui_login.properties", "utf-8");
            this.emptyBothHint = properties
                    .get("login.账号密码均为空提示");
            this.emptyAccountHint = properties
                    .get("login.账号为空提示");
            this.emptyPasswordHint = properties
                    .get("login.密码为空提示");
            this.specialCharHint = properties
                    .get("login.账户名含有特殊字符");
            this.accountMinLength = 4;
            this.accountMaxLength = 16;
            this.passwordMinLength = 6;
            this.passwordMaxLength = 16;
            final SettingsManager settings = SettingsManager.getInstance();
            // With the account limit enabled, the account-manager button is hidden and all four
            // limits come from settings instead of the defaults.
            if (settings.isAccountLimitEnabled()) {
                componentTree.getComponent(this.accountManagerLabel).setVisible(false);
                this.accountMinLength = settings.getAccountMinLength();
                this.accountMaxLength = settings.getAccountMaxLength();
                this.passwordMinLength = settings.getPasswordMinLength();
                this.passwordMaxLength = settings.getPasswordMaxLength();
            }
            this.accountLengthHint = properties
                    .get("login.账号长度提示");
            // Fills the ${min} and ${max} placeholders. With limits 4 and 16, a template
            // containing "${min}-${max}" becomes "4-16".
            this.accountLengthHint = StringUtil.replace(this.accountLengthHint, "${min}",
                    String.valueOf(this.accountMinLength));
            this.accountLengthHint = StringUtil.replace(this.accountLengthHint, "${max}",
                    String.valueOf(this.accountMaxLength));
            this.passwordLengthHint = properties
                    .get("login.密码长度提示");
            this.passwordLengthHint = StringUtil.replace(this.passwordLengthHint, "${min}",
                    String.valueOf(this.passwordMinLength));
            this.passwordLengthHint = StringUtil.replace(this.passwordLengthHint, "${max}",
                    String.valueOf(this.passwordMaxLength));
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        ((TextComponent) componentTree.getComponent(this.accountLabel)).setTextProvider(this);
        ((TextComponent) componentTree.getComponent(this.passwordLabel)).setTextProvider(this);
        ((TextComponent) componentTree.getComponent(this.versionLabel)).setTextProvider(this);
        ((CheckBoxComponent) componentTree.getComponent(this.savePasswordLabel)).setStateProvider(this);
    }

    @Override
    public void onTextChanged(final String account) {
        // Stores the given text as the account, which getText then returns for the account
        // component.
        this.account = account;
    }

    @Override
    public boolean isChecked(final CheckBoxComponent checkBoxComponent) {
        // Ignores which box asks and returns the shared static flag.
        return rememberPassword;
    }

    @Override
    protected void onAction(final Object source) {
        if (source instanceof ButtonComponent) {
            final ButtonComponent buttonComponent = (ButtonComponent) source;
            if (buttonComponent.getName() != null) {
                if (buttonComponent.getName().equals(this.accountBoxLabel)) {
                    // The dialog opens pre-filled with the current account, capped at
                    // accountMaxLength, with a listener that holds this view.
                    final TextInputDialog accountDialog = TextInputFactory.getDialog();
                    accountDialog.setListener(new LoginNameListener(this));
                    accountDialog.open(0, this.accountMaxLength, this.account);
                } else if (buttonComponent.getName().equals(this.passwordBoxLabel)) {
                    final TextInputDialog passwordDialog = TextInputFactory.getDialog();
                    passwordDialog.setListener(new LoginPasswordListener(this));
                    passwordDialog.open(0, this.passwordMaxLength, this.password);
                } else if (buttonComponent.getName().equals(this.loginLabel)) {
                    // Both fields must be non-empty after trimming, so a value of only spaces
                    // counts as empty.
                    if (this.account != null && !"".equals(this.account.trim()) && this.password != null
                            && !"".equals(this.password.trim())) {
                        final SettingsManager settings = SettingsManager.getInstance();
                        // These checks run only when the account limit is enabled, in this order:
                        // account length, password length, special characters. The first failure
                        // shows its hint and returns before any connection. With limits 4–16, a
                        // 3-character account shows accountLengthHint even if the password is also
                        // too short.
                        if (settings.isAccountLimitEnabled()) {
                            if (this.account.length() < this.accountMinLength
                                    || this.account.length() > this.accountMaxLength) {
                                this.getViewStack().push(new InfoDialogView(this.accountLengthHint));
                                return;
                            } else if (this.password.length() < this.passwordMinLength
                                    || this.password.length() > this.passwordMaxLength) {
                                this.getViewStack().push(new InfoDialogView(this.passwordLengthHint));
                                return;
                            } else if (this.containsSpecialChar(this.account)) {
                                this.getViewStack().push(new InfoDialogView(this.specialCharHint));
                                return;
                            }
                        }
                        this.getViewStack().push(new LoadingView());
                        this.connectServer();
                        // login() reads these two flags: accountLogin true means log in with the
                        // stored account and password.
                        this.accountLogin = true;
                        this.loginPending = true;
                    } else if ((this.account != null && !"".equals(this.account.trim()))
                            || (this.password != null && !"".equals(this.password.trim()))) {
                        if (this.account != null && !"".equals(this.account.trim())) {
                            if (this.password == null || "".equals(this.password.trim())) {
                                this.getViewStack().push(new InfoDialogView(this.emptyPasswordHint));
                            }
                        } else {
                            this.getViewStack().push(new InfoDialogView(this.emptyAccountHint));
                        }
                    } else {
                        this.getViewStack().push(new InfoDialogView(this.emptyBothHint));
                    }
                } else if (buttonComponent.getName().equals(this.registerLabel)) {
                    // Clearing loginPending makes login() send nothing. This view is removed from
                    // the stack and the registration view takes its place.
                    this.loginPending = false;
                    this.getViewStack().remove(this);
                    this.getViewStack().push(new AccountRegisterView());
                } else if (buttonComponent.getName().equals(this.quickRegisterLabel)) {
                    // Unlike the login button, one-key registration does no field checks before
                    // connecting.
                    this.getViewStack().push(new LoadingView());
                    this.connectServer();
                    // accountLogin false makes login() send quickRegister instead of a login.
                    this.accountLogin = false;
                    this.loginPending = true;
                } else if (buttonComponent.getName().equals(this.accountManagerLabel)) {
                    // Clears loginPending but leaves this view on the stack under the account
                    // manager view.
                    this.loginPending = false;
                    this.getViewStack().push(new AccountManagerView());
                } else if (buttonComponent.getName().equals(this.helpLabel)) {
                    this.getViewStack().push(new HelpView());
                } else if (buttonComponent.getName().equals(this.updateLabel)) {
                    // Update and settings buttons do nothing in this view.
                    return;
                } else {
                    if (this.settingsLabel.equals(buttonComponent.getName())) {
                        return;
                    }
                }
            }
        } else if (source instanceof CheckBoxComponent && ((CheckBoxComponent) source).getName().equals(this.savePasswordLabel)) {
            // isChecked reports the new value on its next call.
            rememberPassword = !rememberPassword;
        }
    }

    @Override
    protected void onHide() {
        // Unregisters before the superclass hides, matching the registration in init.
        EventDispatcher.getInstance().removeListener(this.eventListener);
        super.onHide();
    }

    @Override
    public void login() {
        if (this.loginPending) {
            if (this.accountLogin) {
                GameMIDlet.getWorldData().getSender().login(this.account,
                        this.password, GameMIDlet.version, this.cpId, this.phoneType);
            } else {
                GameMIDlet.getWorldData().getSender().quickRegister(GameMIDlet.version,
                        this.cpId, this.phoneType);
            }
        }
    }
}
