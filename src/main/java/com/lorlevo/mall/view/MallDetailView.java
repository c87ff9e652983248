/*
 * Detail and exchange screen for one mall item, which is either a hero (when the goods carry a
 * non-empty hero id) or an equip. The constructor resolves the item, its specs and the stock. init
 * binds the item's layout, wires this object in as text, field and label provider, and builds one
 * MallDetailCell per spec for the grid. The min, reduce, increase and max buttons move
 * exchangeCount and keep totalCost equal to count times price. The exchange button sends the
 * request and replaces this view with a LoadingView.
 */
package com.lorlevo.mall.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.hero.view.HeroEquipInfoView;
import com.lorlevo.view.LoadingView;
import com.lzlm.component.ButtonComponent;
import com.lzlm.component.GridComponent;
import com.lzlm.component.TextComponent;
import com.lzlm.component.TextFieldComponent;

import java.util.Hashtable;

import unnamed.BaseView;
import unnamed.ButtonLabelPainter;
import unnamed.ComponentBinder;
import unnamed.ComponentTree;
import unnamed.EquipInfo;
import unnamed.EquipManager;
import unnamed.ExchangeCountListener;
import unnamed.FieldItem;
import unnamed.GridCell;
import unnamed.GridLayoutHandler;
import unnamed.HeroInfo;
import unnamed.HeroManager;
import unnamed.MallDetailCell;
import unnamed.MallGoods;
import unnamed.MallManager;
import unnamed.TextInputDialog;
import unnamed.TextInputFactory;
import unnamed.PlayerManager;
import unnamed.UiComponent;
import unnamed.GameGraphics;
import unnamed.TextFieldValueProvider;
import unnamed.TextValueProvider;

public class MallDetailView extends BaseView implements ButtonLabelPainter,
		GridLayoutHandler, TextFieldValueProvider, TextValueProvider {
	/**
	 * One cell per spec, built in init; null when the goods have no specs, which leaves the grid
	 * empty.
	 */
	private MallDetailCell cells[];
	/**
	 * The key fields are component names, looked up in the layout tree and compared against button
	 * and label names.
	 */
	private String gridKey = "网格";
	private String itemNameKey = "道具名称";
	private String maxCountKey = "最大数量";
	private String descriptionKey = "道具说明";
	private String lackCopperKey = "不足铜钱";
	private String needCopperKey = "所需铜钱";
	private String minKey = "最小";
	private String reduceKey = "减少";
	private String increaseKey = "增加";
	private String maxKey = "最大";
	private String exchangeCountKey = "兑换数量";
	private String exchangeKey = "兑换";
	private final String infoKey = "信息";
	private GridComponent grid;
	private GridCell selection;

	private String closeKey = "关闭";
	private MallGoods goods;
	private ButtonComponent exchangeButton;
	private boolean isHero;
	private HeroInfo heroInfo;
	private FieldItem[] specs;
	/**
	 * Units still available, read once from MallManager in the constructor; zero or less disables
	 * exchanging.
	 */
	private int stock;
	private int totalCost;//总共花费的铜钱
	private int exchangeCount;//兑换数量
	private EquipInfo equipInfo;

	public MallDetailView(MallGoods goods) {
		super("mall_detail.bin");
		this.goods = goods;
		if (goods.getHeroId() != null && !"".equals(goods.getHeroId())) {
			isHero = true;
			heroInfo = HeroManager.getInstance().getHero(goods.getHeroId());
		} else {
			isHero = false;
			equipInfo = EquipManager.getInstance().getEquip(goods.getEquipId());
		}
		if (goods != null) {
			specs = goods.getSpecs();
		}
		stock = MallManager.getInstance().getStock(goods);
		totalCost = goods.getPrice();
		// The count starts at 1 when anything is in stock, so it matches totalCost, which was set
		// just above to one unit's price; with no stock the count is 0 while totalCost still shows
		// one price.
		if (stock > 0) {
			exchangeCount = 1;
		} else {
			exchangeCount = 0;
		}
	}

	/**
	 * These static accessors let other classes read and set the private stock, count, cost, goods
	 * and button; the setters return the value they stored.
	 */
	public static int getStock(MallDetailView view) {
		return view.stock;
	}

	public static int setExchangeCount(MallDetailView view, int exchangeCount) {
		view.exchangeCount = exchangeCount;
		return exchangeCount;
	}

	public static int getExchangeCount(MallDetailView view) {
		return view.exchangeCount;
	}

	public static int setTotalCost(MallDetailView view, int totalCost) {
		view.totalCost = totalCost;
		return totalCost;
	}

	public static MallGoods getGoods(MallDetailView view) {
		return view.goods;
	}

	public static ButtonComponent getExchangeButton(MallDetailView view) {
		return view.exchangeButton;
	}

	@Override
	public int getSelectedColumn(GridComponent grid) {
		return selection != null ? selection.getColumn() : -1;
	}
	@Override
	public String getButtonText(ButtonComponent button) {
		// Only the count button gets a label; every other button gets null.
		String s = null;
		if (button.getName().equals(exchangeCountKey)) {
			s = String.valueOf(exchangeCount);
		}
		return s;
	}
	@Override
	public String getText(TextComponent label) {
		String s = "";
		if (itemNameKey.equals(label.getName())) {
			if (isHero) {
				if (heroInfo != null) {
					s = heroInfo.getData().getName();
				}
			} else {
				if (equipInfo != null) {
					s = equipInfo.getName();
				}
			}
		} else if (maxCountKey.equals(label.getName())) {
			s = String.valueOf(stock);
		} else if (needCopperKey.equals(label.getName())
				|| lackCopperKey.equals(label.getName())) {
			s = String.valueOf(totalCost);
		}
		return s;
	}
	@Override
	public String getFieldText(TextFieldComponent field) {
		String s = "";
		if (field.getName().equals(descriptionKey)) {
			if (isHero) {
				if (heroInfo != null) {
					s = heroInfo.getData().getDescription();
				}
			} else {
				if (equipInfo != null) {
					s = equipInfo.getDescription();	
				}
			}
		}
		return s;
	}
	@Override
	public void paint(UiComponent component, boolean focused,
			GameGraphics g, int x, int y, int width, int height) {

	}

	@Override
	protected void init(ComponentTree tree, Hashtable images, int width,
			int height) {
		if (isHero) {
			if (heroInfo != null) {
				ComponentBinder.bind(images, tree, heroInfo.getLayout(), this);
			}
		} else {
			if (equipInfo != null) {
				ComponentBinder.bind(images, tree, equipInfo.getLayout(), this);
			}
			// The info action only opens a view for heroes, so equip items hide the info
			// component.
			tree.getComponent(infoKey).setVisible(false);
		}
		((TextComponent) tree.getComponent(itemNameKey)).setTextProvider(this);
		((TextComponent) tree.getComponent(maxCountKey)).setTextProvider(this);
		((TextComponent) tree.getComponent(needCopperKey)).setTextProvider(this);
		((TextComponent) tree.getComponent(lackCopperKey)).setTextProvider(this);
		((TextFieldComponent) tree.getComponent(descriptionKey)).setFieldTextProvider(this);
		((ButtonComponent) tree.getComponent(exchangeCountKey)).setLabelPainter(this);
		((ButtonComponent) tree.getComponent(exchangeKey)).setLabelPainter(this);

		exchangeButton = (ButtonComponent) tree.getComponent(exchangeKey);
		if (stock <= 0) {
			exchangeButton.setEnabled(false);
		}
		// Only one of the two cost labels stays visible, chosen once here from the starting cost.
		// Copper equal to the cost is enough.
		if (PlayerManager.getInstance().getPlayerInfo().getCopper() >= totalCost) {			
			tree.getComponent(lackCopperKey).setVisible(false);
		} else {
			tree.getComponent(needCopperKey).setVisible(false);
		}
		// Cells are attached with the grid's cell width, so the grid must be looked up before the
		// spec loop.
		grid = (GridComponent)tree.getComponent(gridKey);
		grid.setHandler(this);
		if (specs != null) {
			cells = new MallDetailCell[specs.length];
			for (int i = 0; i < specs.length; i++) {
				cells[i] = new MallDetailCell(specs[i]);
				cells[i].attach(this, getResources(), grid.getCellWidth());
			}
		} else {
			this.cells = null;
		}
	}

	@Override
	public void paintCell(GridComponent grid, GameGraphics g, int page,
			int row, int column, boolean selected, int x, int y, int width,
			int height) {
		if (cells != null) {			
			// Flattens page, row and column into a spec index: with 3 rows and 2 columns, page 1,
			// row 2 and column 1 give 6+4+1 = 11. Slots past the last spec on the final page are
			// left blank.
			int index = grid.getRowCount() * page * grid.getColumnCount() + grid.getColumnCount() * row
					+ column;
			if (index < cells.length) {
				cells[index].paint(g, x, y, selected);
			}
		}
	}
	@Override
	protected void onSelect(Object selected) {
		// The selection is remembered only for grid cells. getSelectedColumn and getSelectedRow return -1 when
		// nothing is selected.
		if (selected instanceof GridCell) {
			selection = (GridCell) selected;
		} else {
			selection = null;
		}
		super.onSelect(selected);
	}
	@Override
	public int getSelectedRow(GridComponent grid) {
		return selection != null ? selection.getRow(): -1;
	}
	@Override
	protected void pointerPressed(int x, int y) {
		// The grid gets the raw pointer with a zero offset before the base view handles it.
		grid.pointerPressed(0, 0, x, y);
		super.pointerPressed(x, y);
	}

	@Override
	public int getPageCount(GridComponent grid) {
		int pages = 0;
		if (cells != null) {
			int cellCount = cells.length;
			int cellPerPage = grid.getRowCount() * grid.getColumnCount();
			// Ceiling division: 7 cells at 6 per page give 1 full page plus 1 for the remainder,
			// so 2; no cells give 0.
			pages = (cellCount / cellPerPage);
			if(cellCount % cellPerPage != 0) {
				pages++;
			}
		}
		return pages;
	}

	@Override
	protected void pointerReleased(int x, int y) {
		grid.pointerReleased(0, 0, x, y);
		super.pointerReleased(x, y);
	}
	@Override
	protected void onAction(Object key) {
		if (key instanceof ButtonComponent) {
			ButtonComponent btn = (ButtonComponent) key;
			if (btn.getName() == null) {

			} else if (btn.getName().equals(closeKey)) {
				getViewStack().remove(this);
			} else if (btn.getName().equals(minKey)) {
				// Each count button acts only when there is stock; with a count of 3 and a price
				// of 50, totalCost becomes 150.
				if (stock > 0) {
					exchangeCount = 0;
					totalCost = exchangeCount * goods.getPrice();
					exchangeButton.setEnabled(false);
				}
			} else if (btn.getName().equals(reduceKey)) {
				if (stock > 0) {
					// Reduce stops at 0 and increase stops at stock, so these buttons keep the
					// count within 0..stock.
					if (exchangeCount > 0) {
						exchangeCount--;
						totalCost = exchangeCount * goods.getPrice();
						if (exchangeCount > 0) {
							exchangeButton.setEnabled(true);
						} else {
							exchangeButton.setEnabled(false);
						}
					}
				}
			} else if (btn.getName().equals(increaseKey)) {
				if (stock > 0) {
					if (exchangeCount < stock) {
						exchangeCount++;
						totalCost = exchangeCount * goods.getPrice();
						if (exchangeCount > 0) {
							exchangeButton.setEnabled(true);
						} else {
							exchangeButton.setEnabled(false);
						}
					}
				}
			} else if (btn.getName().equals(maxKey)) {
				if (stock > 0) {
					// Max jumps straight to the whole stock; since stock is above zero here, the
					// button always ends up enabled.
					exchangeCount = stock;
					totalCost = exchangeCount * goods.getPrice();
					if (exchangeCount > 0) {
						exchangeButton.setEnabled(true);
					} else {
						exchangeButton.setEnabled(false);
					}
				}

			} else if (btn.getName().equals(exchangeCountKey)) {
				TextInputDialog dialog = TextInputFactory.getDialog();
				dialog.setListener(new ExchangeCountListener(this));
				// Opens a text input dialog seeded with the current count.
				dialog.open(1, 10, String.valueOf(exchangeCount));
			} else if (btn.getName().equals(exchangeKey)) {
				if (exchangeCount > 0) {
					// A zero count sends nothing. Otherwise the detail view is removed and a
					// LoadingView pushed before the exchange request for this goods id and count
					// goes out.
					getViewStack().remove(this);
					getViewStack().push(new LoadingView());
					GameMIDlet.getPlayerData().getSender().exchange(goods.getId(), exchangeCount);		
				}
			} else if (btn.getName().equals(infoKey)) {
				// Only hero goods have info data to show.
				if (heroInfo != null) {
					getViewStack().push(new HeroEquipInfoView(heroInfo.getData()));
				}
			}
		}
	}
	@Override
	protected void pointerDragged(int x, int y) {
		super.pointerDragged(x, y);
		// Unlike press and release, here the base view sees a drag before the grid does.
		grid.pointerDragged(true, 0, 0, x, y);
	}
	@Override
	protected void release() {
		super.release();
	}
}
