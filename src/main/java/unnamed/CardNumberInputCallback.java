/*
 * Passes each edit of the text input to GiftExchangeView.setCardNumber for the view it was built
 * with.
 */
package unnamed;

import com.lorlevo.setting.view.GiftExchangeView;

public class CardNumberInputCallback implements TextInputListener {
	final GiftExchangeView view;

	public CardNumberInputCallback(GiftExchangeView view) {
		this.view = view;
	}

	@Override
	public void onTextChanged(String text) {
		GiftExchangeView.setCardNumber(view, text);
	}
}
