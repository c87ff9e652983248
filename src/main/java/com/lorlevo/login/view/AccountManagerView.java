/*
 * Collects an account, an old password and a new password on a login-server screen and sends a
 * password change from login(). init registers an AccountManagerHandler on the event dispatcher,
 * which release removes. It reads length limits from SettingsManager when limits are on and loads
 * the hint texts from ui_login.properties. 确定 validates the fields locally, then pushes a
 * LoadingView, sets changePending and calls connectServer. onChanged writes the new password into
 * the login screen, or into the LoginView static when no login screen is on the stack, and then
 * shows the done hint.
 */
package com.lorlevo.login.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;
import com.lzlm.component.ButtonComponent;
import com.lzlm.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

import unnamed.AccountManagerHandler;
import unnamed.BaseView;
import unnamed.ComponentTree;
import unnamed.EventDispatcher;
import unnamed.PropertyFile;
import unnamed.ResponseHandler;
import unnamed.SettingsManager;
import unnamed.StringUtil;
import unnamed.TextInputListener;
import unnamed.TextValueProvider;

/**
 * Account management over the login screen: the password of an account is changed (the account
 * as the login screen holds it, the old password and a new one). 确定 connects, checks the version
 * and sends the change; on success the login screen keeps the new password. 关闭 closes it.
 */
public class AccountManagerView extends LoginServerView implements TextValueProvider {
	private final String accountLabel = "账号";
	private final String oldPasswordLabel = "旧密码";
	private final String newPasswordLabel = "新密码";
	private final String accountBoxLabel = "账号框";
	private final String oldPasswordBoxLabel = "旧密码框";
	private final String newPasswordBoxLabel = "新密码框";
	private final String confirmLabel = "确定";
	private final String closeLabel = "关闭";

	/**
	 * Starts from the login screen's static account, so the field opens already filled.
	 */
	private String account = LoginView.account;
	private String oldPassword = "";
	private String newPassword = "";
	private String emptyAccountHint;
	private String emptyPasswordHint;
	private String passwordLengthHint;
	private String doneHint;
	/**
	 * These defaults apply when SettingsManager's account limit is off.
	 */
	private int accountMaxLength = 16;
	private int passwordMinLength = 6;
	private int passwordMaxLength = 16;
	// set by 确定, cleared when the request goes out, so one tap sends one request
	private boolean changePending;
	private ResponseHandler changeListener;

	public AccountManagerView() {
		super("account_manager.bin");
		// Created in the constructor but registered only in init, and removed again in release.
		this.changeListener = new AccountManagerHandler(this);
	}

	@Override
	protected void init(ComponentTree tree, Hashtable shared, int width, int height) {
		super.init(tree, shared, width, height);
		EventDispatcher.getInstance().addListener(this.changeListener);
		SettingsManager settings = SettingsManager.getInstance();
		if (settings.isAccountLimitEnabled()) {
			this.accountMaxLength = settings.getAccountMaxLength();
			this.passwordMinLength = settings.getPasswordMinLength();
			this.passwordMaxLength = settings.getPasswordMaxLength();
		}
		try {
			PropertyFile prop = PropertyFile.load(GameMIDlet.getCnPath() + "ui_login.properties", "utf-8");
			this.emptyAccountHint = prop.get("login.账号为空提示");
			this.emptyPasswordHint = prop.get("login.密码为空提示");
			this.doneHint = prop.get("account_manager.修改成功提示");
			// Both placeholders are filled after the limits are read, so the hint names the limits
			// in force: "${min}-${max}" becomes "6-16" with the defaults.
			this.passwordLengthHint = StringUtil.replace(StringUtil.replace(prop.get("login.密码长度提示"),
					"${min}", String.valueOf(passwordMinLength)), "${max}", String.valueOf(passwordMaxLength));
		} catch (IOException e) {
			// If the file cannot be read, every hint stays null and the dialogs get null text.
			e.printStackTrace();
		}
		((TextComponent) tree.getComponent(accountLabel)).setTextProvider(this);
		((TextComponent) tree.getComponent(oldPasswordLabel)).setTextProvider(this);
		((TextComponent) tree.getComponent(newPasswordLabel)).setTextProvider(this);
	}

	@Override
	protected void release() {
		EventDispatcher.getInstance().removeListener(this.changeListener);
		super.release();
	}

	@Override
	public String getText(TextComponent textComponent) {
		if (accountLabel.equals(textComponent.getName())) {
			return account;
		} else if (oldPasswordLabel.equals(textComponent.getName())) {
			// A password shows only as asterisks, one for each of its characters.
			return AccountRegisterView.stars(oldPassword);
		} else if (newPasswordLabel.equals(textComponent.getName())) {
			return AccountRegisterView.stars(newPassword);
		}
		return "";
	}

	@Override
	protected void onAction(Object source) {
		if (!(source instanceof ButtonComponent)) {
			return;
		}
		String name = ((ButtonComponent) source).getName();
		if (accountBoxLabel.equals(name)) {
			AccountRegisterView.openInput(accountMaxLength, account, new TextInputListener() {
				public void onTextChanged(String text) {
					account = text;
				}
			});
		} else if (oldPasswordBoxLabel.equals(name)) {
			AccountRegisterView.openInput(passwordMaxLength, oldPassword, new TextInputListener() {
				public void onTextChanged(String text) {
					oldPassword = text;
				}
			});
		} else if (newPasswordBoxLabel.equals(name)) {
			AccountRegisterView.openInput(passwordMaxLength, newPassword, new TextInputListener() {
				public void onTextChanged(String text) {
					newPassword = text;
				}
			});
		} else if (confirmLabel.equals(name)) {
			if ("".equals(account.trim())) {
				getViewStack().push(new InfoDialogView(emptyAccountHint));
			} else if ("".equals(oldPassword.trim()) || "".equals(newPassword.trim())) {
				getViewStack().push(new InfoDialogView(emptyPasswordHint));
			} else if (newPassword.length() < passwordMinLength || newPassword.length() > passwordMaxLength) {
				getViewStack().push(new InfoDialogView(passwordLengthHint));
			} else {
				getViewStack().push(new LoadingView());
				this.changePending = true;
				connectServer();
			}
		} else if (closeLabel.equals(name)) {
			getViewStack().remove(this);
		}
	}

	/** The change went through: the login screen takes the account and its new password. */
	public void onChanged() {
		LoginView.account = account;
		// If the login screen is still on the stack, its password is updated through it. Otherwise
		// only the static is set, for the next LoginView to read.
		BaseView login = getViewStack().findView(LoginView.class);
		if (login != null) {
			LoginView.updatePasswordOf((LoginView) login, newPassword);
		} else {
			LoginView.password = newPassword;
		}
		// This view leaves the stack before the done dialog is pushed, so the dialog is not
		// stacked over it.
		getViewStack().remove(this);
		getViewStack().push(new InfoDialogView(doneHint));
	}

	@Override
	public void login() {
		// The flag means the change request goes out only after a 确定, and only once for that tap.
		// Any other login through this view sends nothing.
		if (this.changePending) {
			this.changePending = false;
			GameMIDlet.getWorldData().getSender().changePassword(account, oldPassword, newPassword);
		}
	}
}
