/*
 * Shows a gift-exchange screen where the player enters a card number and submits it. The card
 * button's text comes from cardNumber through getButtonText, and the static setCardNumber lets
 * outside helpers such as the input callback store a new number. The exchange button puts a
 * LoadingView on top and sends the current number through the player's sender. A broadcast
 * listener is added to the shared broadcaster in init and removed in release.
 */
package com.lorlevo.setting.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.LoadingView;
import com.lzlm.component.ButtonComponent;

import java.util.Hashtable;

import unnamed.BaseView;
import unnamed.ResponseAdapter;
import unnamed.ButtonLabelPainter;
import unnamed.CardNumberInputCallback;
import unnamed.ComponentTree;
import unnamed.GiftExchangeBroadcastListener;
import unnamed.GameGraphics;
import unnamed.TextInputDialog;
import unnamed.TextInputFactory;
import unnamed.ListenerBroadcaster;
import unnamed.UiComponent;

public class GiftExchangeView extends BaseView implements ButtonLabelPainter {

	public static BaseView getBaseView(GiftExchangeView view){
		return view.getView();
	}

	/**
	 * Stores the number and returns it unchanged; getButtonText then reports it as the card
	 * button's text.
	 */
	public static String setCardNumber(GiftExchangeView view, String cardNumber) {
		view.cardNumber = cardNumber;
		return cardNumber;
	}
	
	private final String labelExchange = "兑换";
	private final String labelCard = "卡号";	
	private final String labelClose = "关闭";

	/**
	 * Starts empty, so the card button shows no text and the input dialog opens blank until a
	 * number is stored.
	 */
	private String cardNumber = "";
	
	
	public GiftExchangeView() {
		super("setting_exchange.bin");
	}
	
	@Override
	protected void init(ComponentTree tree, Hashtable images, int screenWidth, int screenHeight) {
		// Registered on load and removed in release; the two must stay paired, or the broadcaster
		// keeps a listener for a view that is gone.
		ListenerBroadcaster.getInstance().addListener(this.listener);
		((ButtonComponent)tree.getComponent(labelCard)).setLabelPainter(this);
	}	
	
	@Override
	protected void release() {
		ListenerBroadcaster.getInstance().removeListener(this.listener);
		super.release();
	}	

	@Override
	public String getButtonText(ButtonComponent button) {
		if (labelCard.equals(button.getName())) {
			return cardNumber;
		}
		// Only the card button gets text from this painter.
		return null;
	}

	@Override
	public void paint(UiComponent component, boolean focused, GameGraphics g, int x, int y, int width, int height) {}
	
	
	//处理广播消息
	private ResponseAdapter listener = new GiftExchangeBroadcastListener(this);
	
	@Override
	protected void onAction(Object key) {
		if (key instanceof ButtonComponent){
			ButtonComponent button = (ButtonComponent)key;
			if (labelClose.equals(button.getName())) {
				getViewStack().remove(getView());
			} else if (labelCard.equals(button.getName())) {
				TextInputDialog numberDialog = TextInputFactory.getDialog();
				numberDialog.setListener(new CardNumberInputCallback(this));
				// The dialog is seeded with the current number, and its result goes to a callback
				// that holds this view.
				numberDialog.open(0,8,cardNumber);
			}else if(labelExchange.equals(button.getName())){
				// The loading view is pushed before the request is sent and this view stays below
				// it. No check is made here, so an empty cardNumber is sent as it is.
				getViewStack().push(new LoadingView());
				GameMIDlet.getPlayerData().getSender().exchangeGift(cardNumber);
			}
		}
	}
	

	
}
