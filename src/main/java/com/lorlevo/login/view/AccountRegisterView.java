/*
 * Collects an account and a password entered twice, checks them against length, character and
 * match rules, and sends a registration from login(). init registers an AccountRegisterHandler on
 * the event dispatcher, which release removes, and loads the limits and hint texts. openInput and
 * stars are shared with AccountManagerView. 注册 runs check and shows the first failing hint. If
 * nothing fails, it pushes a LoadingView, sets registerPending and calls connectServer. 返回
 * replaces this view with a new login view from LoginViewFactory.
 */
package com.lorlevo.login.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;
import com.lzlm.component.ButtonComponent;
import com.lzlm.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

import unnamed.AccountRegisterHandler;
import unnamed.ComponentTree;
import unnamed.EventDispatcher;
import unnamed.LoginViewFactory;
import unnamed.PropertyFile;
import unnamed.ResponseHandler;
import unnamed.SettingsManager;
import unnamed.StringUtil;
import unnamed.TextInputDialog;
import unnamed.TextInputFactory;
import unnamed.TextInputListener;
import unnamed.TextValueProvider;

/**
 * Registration: an account and a password typed twice. 注册 checks them as the login screen does,
 * connects, checks the version and sends them; the new account goes on like a login. 返回 goes
 * back to the login screen.
 */
public class AccountRegisterView extends LoginServerView implements TextValueProvider {
	private final String accountLabel = "账号";
	private final String passwordLabel = "密码";
	private final String confirmLabel = "确认密码";
	private final String accountBoxLabel = "账号框";
	private final String passwordBoxLabel = "密码框";
	private final String confirmBoxLabel = "确认密码框";
	private final String registerLabel = "注册";
	private final String backLabel = "返回";

	private String account = "";
	private String password = "";
	private String confirmPassword = "";
	private String emptyAccountHint;
	private String emptyPasswordHint;
	private String accountLengthHint;
	private String passwordLengthHint;
	private String specialCharHint;
	private String mismatchHint;
	/**
	 * These defaults are replaced by SettingsManager's values when its account limit is enabled.
	 */
	private int accountMinLength = 4;
	private int accountMaxLength = 16;
	private int passwordMinLength = 6;
	private int passwordMaxLength = 16;
	// set by 注册, cleared when the request goes out, so one tap sends one request
	private boolean registerPending;
	private ResponseHandler registerListener;

	public AccountRegisterView() {
		super("account_register.bin");
		this.registerListener = new AccountRegisterHandler(this);
	}

	public String getAccount() {
		return account;
	}

	public String getPassword() {
		return password;
	}

	@Override
	protected void init(ComponentTree tree, Hashtable shared, int width, int height) {
		super.init(tree, shared, width, height);
		EventDispatcher.getInstance().addListener(this.registerListener);
		SettingsManager settings = SettingsManager.getInstance();
		if (settings.isAccountLimitEnabled()) {
			this.accountMinLength = settings.getAccountMinLength();
			this.accountMaxLength = settings.getAccountMaxLength();
			this.passwordMinLength = settings.getPasswordMinLength();
			this.passwordMaxLength = settings.getPasswordMaxLength();
		}
		try {
			PropertyFile prop = PropertyFile.load(GameMIDlet.getCnPath() + "ui_login.properties", "utf-8");
			this.emptyAccountHint = prop.get("login.账号为空提示");
			this.emptyPasswordHint = prop.get("login.密码为空提示");
			this.specialCharHint = prop.get("login.账户名含有特殊字符");
			this.mismatchHint = prop.get("register.两次密码不一致提示");
			// The hints are filled after the limits are read, so they name the limits in force.
			this.accountLengthHint = fill(prop.get("login.账号长度提示"), accountMinLength, accountMaxLength);
			this.passwordLengthHint = fill(prop.get("login.密码长度提示"), passwordMinLength, passwordMaxLength);
		} catch (IOException e) {
			// If the file cannot be read, every hint stays null.
			e.printStackTrace();
		}
		((TextComponent) tree.getComponent(accountLabel)).setTextProvider(this);
		((TextComponent) tree.getComponent(passwordLabel)).setTextProvider(this);
		((TextComponent) tree.getComponent(confirmLabel)).setTextProvider(this);
	}

	/**
	 * Replaces the ${min} placeholder and then the ${max} one: "${min}~${max}" with 4 and 16
	 * becomes "4~16".
	 */
	private static String fill(String hint, int min, int max) {
		hint = StringUtil.replace(hint, "${min}", String.valueOf(min));
		return StringUtil.replace(hint, "${max}", String.valueOf(max));
	}

	@Override
	protected void release() {
		EventDispatcher.getInstance().removeListener(this.registerListener);
		super.release();
	}

	@Override
	public String getText(TextComponent textComponent) {
		if (accountLabel.equals(textComponent.getName())) {
			return account;
		} else if (passwordLabel.equals(textComponent.getName())) {
			return stars(password);
		} else if (confirmLabel.equals(textComponent.getName())) {
			return stars(confirmPassword);
		}
		return "";
	}

	/** One '*' for each character of a password. */
	static String stars(String s) {
		StringBuffer sb = new StringBuffer();
		// Example: "abc12" gives "*****", and an empty string gives an empty string.
		for (int i = 0; i < s.length(); i++) {
			sb.append('*');
		}
		return sb.toString();
	}

	@Override
	protected void onAction(Object source) {
		if (!(source instanceof ButtonComponent)) {
			return;
		}
		String name = ((ButtonComponent) source).getName();
		if (accountBoxLabel.equals(name)) {
			openInput(accountMaxLength, account, new TextInputListener() {
				public void onTextChanged(String text) {
					account = text;
				}
			});
		} else if (passwordBoxLabel.equals(name)) {
			openInput(passwordMaxLength, password, new TextInputListener() {
				public void onTextChanged(String text) {
					password = text;
				}
			});
		} else if (confirmBoxLabel.equals(name)) {
			openInput(passwordMaxLength, confirmPassword, new TextInputListener() {
				public void onTextChanged(String text) {
					confirmPassword = text;
				}
			});
		} else if (registerLabel.equals(name)) {
			String hint = check();
			if (hint != null) {
				getViewStack().push(new InfoDialogView(hint));
			} else {
				getViewStack().push(new LoadingView());
				this.registerPending = true;
				connectServer();
			}
		} else if (backLabel.equals(name)) {
			getViewStack().remove(this);
			// 返回 builds a new login view rather than going back to an earlier one.
			getViewStack().push(LoginViewFactory.create());
		}
	}

	/** Opens the text input for a field of the account screens. */
	static void openInput(int max, String initial, TextInputListener listener) {
		// The listener is set before open, so the typed text reaches the field that opened the
		// dialog.
		TextInputDialog dialog = TextInputFactory.getDialog();
		dialog.setListener(listener);
		dialog.open(0, max, initial);
	}

	/** The first rule the entries break, as its hint, or null when they pass. */
	private String check() {
		// The order of the checks decides which hint shows: blank fields first, then lengths, then
		// characters, then the match. Example: account "ab" with the default minimum of 4 returns
		// the account length hint even if the passwords differ.
		if ("".equals(account.trim())) {
			return emptyAccountHint;
		} else if ("".equals(password.trim())) {
			return emptyPasswordHint;
		} else if (account.length() < accountMinLength || account.length() > accountMaxLength) {
			return accountLengthHint;
		} else if (password.length() < passwordMinLength || password.length() > passwordMaxLength) {
			return passwordLengthHint;
		} else if (LoginView.containsSpecialChar(account)) {
			return specialCharHint;
		} else if (!password.equals(confirmPassword)) {
			return mismatchHint;
		}
		return null;
	}

	@Override
	public void login() {
		// One request is sent for each 注册. It carries the confirm password next to the password,
		// together with the client version and the inherited cpId and phoneType.
		if (this.registerPending) {
			this.registerPending = false;
			GameMIDlet.getWorldData().getSender().register(account, password, confirmPassword,
					GameMIDlet.version, this.cpId, this.phoneType);
		}
	}
}
