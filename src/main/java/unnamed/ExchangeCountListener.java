package unnamed;

import com.lorlevo.mall.view.MallDetailView;

/** The count typed in MallDetailView's input: kept within 0 and the stock, with the cost and the exchange button. */
public class ExchangeCountListener implements TextInputListener {
	final MallDetailView view;

	public ExchangeCountListener(MallDetailView view) {
		this.view = view;
	}

	@Override
	public void onTextChanged(String text) {
		long typed = text.length() > 0 ? Long.parseLong(text) : 0;
		int count = (int) Math.min(typed, MallDetailView.getStock(view));
		MallDetailView.setExchangeCount(view, count);
		MallDetailView.setTotalCost(view, count * MallDetailView.getGoods(view).getPrice());
		MallDetailView.getExchangeButton(view).setEnabled(count > 0);
	}
}
