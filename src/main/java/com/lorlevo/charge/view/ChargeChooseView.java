/*
 * Lets the player pick a recharge channel, then a price, and place an order. init makes the
 * ChargeController and starts it, and onHide stops it. The controller supplies the channels, which
 * the channel list reads on each call. Picking a channel builds the price rows that the price list
 * reads. Both lists share this one layout handler and tell themselves apart by identity.
 */
package com.lorlevo.charge.view;

import com.lzlm.component.ButtonComponent;
import com.lzlm.component.ListComponent;

import java.io.IOException;
import java.util.Hashtable;

import unnamed.BaseView;
import unnamed.ChannelPanel;
import unnamed.ChargeChannel;
import unnamed.ChargePriceRow;
import unnamed.ChargeController;
import unnamed.ChargeItem;
import unnamed.ComponentTree;
import unnamed.GameGraphics;
import unnamed.ListCellKey;
import unnamed.ListLayoutHandler;

/**
 * Recharge: the channels that the server's charge info lists (渠道), the prices of the channel picked
 * (价格); 确定 orders the price picked, 关闭 closes. The lists sit under the root, since the view
 * hands them raw screen points.
 */
public class ChargeChooseView extends BaseView implements ListLayoutHandler {
	/**
	 * Price rows use this fixed height; channel rows take their height from the channel panel.
	 */
	private static final int PRICE_ROW_HEIGHT = 64;

	private final String channelLabel = "渠道";
	private final String priceLabel = "价格";
	private final String confirmLabel = "确定";
	private final String closeLabel = "关闭";
	private final int chargeContext;
	private ChargeController controller;
	private ListComponent channelList;
	private ListComponent priceList;
	private ChannelPanel channelPanel;
	private ChargePriceRow[] prices;
	/**
	 * -1 means nothing is picked; 确定 does nothing until both a channel and a price are picked.
	 */
	private int selectedChannel = -1;
	private int selectedPrice = -1;

	public ChargeChooseView(int chargeContext) {
		super("charge_choose.bin");
		this.chargeContext = chargeContext;
	}

	@Override
	protected void init(ComponentTree tree, Hashtable images, int width, int height) {
		channelList = (ListComponent) tree.getComponent(channelLabel);
		channelList.setLayoutHandler(this);
		priceList = (ListComponent) tree.getComponent(priceLabel);
		priceList.setLayoutHandler(this);
		channelPanel = new ChannelPanel();
		try {
			// The panel is sized to the channel list's item width and draws each channel row with
			// that channel's name.
			channelPanel.init(channelList.getItemWidth(), images);
		} catch (IOException e) {
			e.printStackTrace();
		}
		controller = new ChargeController(getViewStack(), chargeContext);
		controller.start();
	}

	@Override
	protected void onHide() {
		controller.stop();
	}

	@Override
	public int getItemCount(ListComponent list) {
		if (list == channelList) {
			// There are zero rows while the controller has no channels yet.
			return controller.getChannels() != null ? controller.getChannels().length : 0;
		}
		return prices != null ? prices.length : 0;
	}

	@Override
	public int getItemHeight(ListComponent list, int index) {
		return list == channelList ? channelPanel.getRowHeight() : PRICE_ROW_HEIGHT;
	}

	@Override
	public void paintItem(ListComponent list, GameGraphics g, int index, boolean selected, int x, int y,
			int width, int height) {
		if (list == channelList) {
			channelPanel.showAt(g, x, y, controller.getChannels()[index].getName(), index == selectedChannel);
		} else {
			prices[index].paint(g, x, y, index == selectedPrice);
		}
	}

	/** The channel's prices, one row each; none is picked yet. */
	private void chooseChannel(int index) {
		selectedChannel = index;
		// A new channel clears the price pick, since the old index would point into the previous
		// channel's rows.
		selectedPrice = -1;
		ChargeItem[] items = controller.getChannels()[index].getItems();
		// A channel with no items gets an empty row array, so the price list shows nothing.
		prices = new ChargePriceRow[items != null ? items.length : 0];
		for (int i = 0; i < prices.length; i++) {
			prices[i] = new ChargePriceRow(items[i]);
			prices[i].setup(priceList.getItemWidth(), PRICE_ROW_HEIGHT, getResources());
		}
		priceList.reset();
	}

	@Override
	protected void onAction(Object key) {
		if (key instanceof ListCellKey) {
			ListCellKey cell = (ListCellKey) key;
			// Taps past the last row are ignored; the bound comes from the same count the list
			// uses.
			if (cell.getList() == channelList && cell.getIndex() < getItemCount(channelList)) {
				chooseChannel(cell.getIndex());
			} else if (cell.getList() == priceList && cell.getIndex() < getItemCount(priceList)) {
				selectedPrice = cell.getIndex();
			}
		} else if (key instanceof ButtonComponent) {
			String name = ((ButtonComponent) key).getName();
			if (confirmLabel.equals(name) && selectedChannel >= 0 && selectedPrice >= 0) {
				ChargeChannel channel = controller.getChannels()[selectedChannel];
				// Orders with the picked channel and the item behind the picked price row.
				controller.order(channel, prices[selectedPrice].getItem());
			} else if (closeLabel.equals(name)) {
				getViewStack().remove(this);
			}
		}
	}

	@Override
	protected void pointerPressed(int x, int y) {
		channelList.pointerPressed(0, 0, x, y);
		priceList.pointerPressed(0, 0, x, y);
		super.pointerPressed(x, y);
	}

	@Override
	protected void pointerReleased(int x, int y) {
		channelList.pointerReleased(0, 0, x, y);
		priceList.pointerReleased(0, 0, x, y);
		super.pointerReleased(x, y);
	}

	@Override
	protected void pointerDragged(int x, int y) {
		channelList.pointerDragged(0, 0, x, y);
		priceList.pointerDragged(0, 0, x, y);
		super.pointerDragged(x, y);
	}
}
