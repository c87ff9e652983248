/*
 * Collects a charge card's number and password for an order and submits them. init registers the
 * result handler with the listener broadcaster and builds the item line from ui-charge.properties.
 * onHide unregisters the handler, so replies reach it only while the view is shown. The two input
 * boxes open the shared text input with a setter object built on this view. The static setters
 * write the fields that getText reads.
 */
package com.lorlevo.charge.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.LoadingView;
import com.lzlm.component.ButtonComponent;
import com.lzlm.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

import unnamed.BaseView;
import unnamed.ChargeInfo;
import unnamed.ChargeInputResultHandler;
import unnamed.ChargeItem;
import unnamed.ChargeNameSetter;
import unnamed.ChargeValueSetter;
import unnamed.ComponentTree;
import unnamed.ListenerBroadcaster;
import unnamed.PropertyFile;
import unnamed.SdkCallback;
import unnamed.StringUtil;
import unnamed.TextInputDialog;
import unnamed.TextInputFactory;
import unnamed.TextValueProvider;

/**
 * A charge card for an order: its number (卡号) and password (密码), each typed in the text input
 * its box opens; 提交 sends them with the order, and the server's answer goes to
 * ChargeInputResultHandler. 关闭 closes.
 */
public class ChargeInputView extends BaseView implements TextValueProvider {
	private final String itemLabel = "充值项";
	private final String nameBoxLabel = "卡号框";
	private final String nameLabel = "卡号";
	private final String valueBoxLabel = "密码框";
	private final String valueLabel = "密码";
	private final String submitLabel = "提交";
	private final String closeLabel = "关闭";
	public int chargeContext;
	private final ChargeItem item;
	private final String orderId;
	/**
	 * These start empty so the labels and the input dialogs always have a string to show.
	 */
	private String chargeName = "";
	private String chargeValue = "";
	private String itemText;
	private String successMessage;
	private ChargeInputResultHandler resultHandler;

	public ChargeInputView(int chargeContext, ChargeItem item, String session, String orderId, String userName,
			String roleName, int serverId, ChargeInfo chargeInfo, SdkCallback payListener) {
		super("charge_input.bin");
		this.chargeContext = chargeContext;
		this.item = item;
		this.orderId = orderId;
	}

	/** The view that the choose view replaces once the card is paid: this one. */
	public static BaseView getPreviousView(ChargeInputView view) {
		return view;
	}

	/**
	 * These static accessors let code outside the view read its success text and set the typed
	 * card number and password, which getText reads on the next draw.
	 */
	public static String getSuccessMessage(ChargeInputView view) {
		return view.successMessage;
	}

	public static void setChargeName(ChargeInputView view, String name) {
		view.chargeName = name;
	}

	public static void setChargeValue(ChargeInputView view, String value) {
		view.chargeValue = value;
	}

	@Override
	protected void init(ComponentTree tree, Hashtable images, int width, int height) {
		resultHandler = new ChargeInputResultHandler(this);
		ListenerBroadcaster.getInstance().addListener(resultHandler);
		try {
			PropertyFile properties = PropertyFile.load(GameMIDlet.getCnPath() + "ui-charge.properties", "UTF-8");
			// With gold 100 and rmb 10, the line is the 充值名称 text with 100 in place of ${gold}, a
			// space, then the 充值面值 text with 10 in place of ${rmb}.
			itemText = StringUtil.replace(properties.get("充值名称"), "${gold}", String.valueOf(item.getGold())) + " "
					+ StringUtil.replace(properties.get("充值面值"), "${rmb}", String.valueOf(item.getRmb()));
			successMessage = properties.get("充值成功提示");
		} catch (IOException e) {
			e.printStackTrace();
		}
		((TextComponent) tree.getComponent(itemLabel)).setTextProvider(this);
		((TextComponent) tree.getComponent(nameLabel)).setTextProvider(this);
		((TextComponent) tree.getComponent(valueLabel)).setTextProvider(this);
	}

	@Override
	protected void onHide() {
		ListenerBroadcaster.getInstance().removeListener(resultHandler);
	}

	@Override
	public String getText(TextComponent component) {
		if (itemLabel.equals(component.getName())) {
			return itemText;
		} else if (nameLabel.equals(component.getName())) {
			return chargeName;
		} else if (valueLabel.equals(component.getName())) {
			// One '*' for each character of the password.
			return chargeValue.replaceAll(".", "*");
		}
		return "";
	}

	@Override
	protected void onAction(Object key) {
		if (!(key instanceof ButtonComponent)) {
			return;
		}
		String name = ((ButtonComponent) key).getName();
		// Only the box buttons 卡号框 and 密码框 open input; the labels 卡号 and 密码 just show text.
		if (nameBoxLabel.equals(name)) {
			TextInputDialog dialog = TextInputFactory.getDialog();
			dialog.setListener(new ChargeNameSetter(this));
			// The dialog opens on the current text, so a second edit starts from what was typed
			// before.
			dialog.open(0, 20, chargeName);
		} else if (valueBoxLabel.equals(name)) {
			TextInputDialog dialog = TextInputFactory.getDialog();
			dialog.setListener(new ChargeValueSetter(this));
			dialog.open(0, 20, chargeValue);
		} else if (submitLabel.equals(name)) {
			// The loading view goes on the stack before the send, so it covers the screen while
			// the server answers.
			getViewStack().push(new LoadingView());
			// Sends the order id with the typed number and password; either one may still be
			// empty.
			GameMIDlet.getPlayerData().getSender().submitCharge(orderId, chargeName, chargeValue);
		} else if (closeLabel.equals(name)) {
			getViewStack().remove(this);
		}
	}
}
