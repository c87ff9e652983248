/*
 * Draws one MallGoods as a grid row. attach loads the mall_cell layout, takes the name and icon
 * from HeroManager when heroId is non-empty or from EquipManager otherwise, binds them, and makes
 * this cell the text source of the name, price and stock labels. paint draws the row and must
 * follow attach.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lzlm.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

/** One goods in MallView's grid, from the mall_cell layout: the hero's or equipment's icon and name, the price and the stock. */
public class MallGridCell implements TextValueProvider {
	private final MallGoods goods;
	private ComponentTree panel;
	private UiComponent row;
	private String rowKey = "行";
	private String nameKey = "名称";
	private String priceKey = "价格";
	private String stockKey = "库存";
	/**
	 * Stays empty when the manager has no such hero or equipment, so the label shows nothing.
	 */
	private String name = "";

	public MallGridCell(MallGoods goods) {
		this.goods = goods;
	}

	public void attach(ResourceSource source, Hashtable images, int width) {
		try {
			panel = new ComponentTree(GameMIDlet.getUiPath() + "mall_cell.bin", images, ResourceLoader.getInstance());
			SpriteSheet icon = null;
			if (goods.getHeroId() != null && !"".equals(goods.getHeroId())) {
				HeroInfo hero = HeroManager.getInstance().getHero(goods.getHeroId());
				if (hero != null) {
					name = hero.getData().getName();
					icon = hero.getLayout();
				}
			} else {
				EquipInfo equip = EquipManager.getInstance().getEquip(goods.getEquipId());
				if (equip != null) {
					name = equip.getName();
					icon = equip.getLayout();
				}
			}
			ComponentBinder.bind(images, panel, icon, source);
			((TextComponent) panel.getComponent(nameKey)).setTextProvider(this);
			((TextComponent) panel.getComponent(priceKey)).setTextProvider(this);
			((TextComponent) panel.getComponent(stockKey)).setTextProvider(this);
			row = panel.getComponent(rowKey);
			row.setWidth(width);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void paint(GameGraphics g, int x, int y, boolean selected) {
		if (selected) {
			row.focus();
		} else {
			row.unfocus();
		}
		row.paint(g, x - row.getX(), y - row.getY());
	}

	@Override
	public String getText(TextComponent label) {
		if (nameKey.equals(label.getName())) {
			return name;
		} else if (priceKey.equals(label.getName())) {
			return String.valueOf(goods.getPrice());
		}
		// Every other label is the stock, read from MallManager's table so it shows the count from
		// the latest successful reply.
		return String.valueOf(MallManager.getInstance().getStock(goods));
	}
}
