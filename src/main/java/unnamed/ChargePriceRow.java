/*
 * Builds and paints one selectable price row from charge_choose_row.bin, showing the gold amount,
 * the RMB price, the description and a hot marker for its ChargeItem. setup loads the layout and
 * the ui-charge.properties templates, fills goldText and rmbText once, and attaches
 * GoldTextProvider and DescriptionProvider, which read this row's fields during painting. setup
 * must run before paint.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lzlm.component.TextComponent;
import com.lzlm.component.TextFieldComponent;

import java.io.IOException;
import java.util.Hashtable;

public class ChargePriceRow
{
  private ComponentTree layout;
  private UiComponent rowComponent;
  String goldText;
  String rmbText;
  private final String rowLabel = "行";
  private final String goldLabel = "游戏币";
  private final String rmbLabel = "人民币";
  private final String descLabel = "说明";
  private final String hotLabel = "热卖";
  ChargeItem item;
  
  public ChargePriceRow(ChargeItem item)
  {
    this.item = item;
  }
  
  public ChargeItem getItem()
  {
    return item;
  }

    public void setup(int width, int height, Hashtable resources) {
        try {
            layout = new ComponentTree(GameMIDlet.getUiPath() + "charge_choose_row.bin", resources, ResourceLoader.getInstance());
            ComponentBinder.bind(layout, resources);
            PropertyFile properties = PropertyFile.load(GameMIDlet.getCnPath() + "ui-charge.properties", "UTF-8");
            // The ${gold} placeholder takes the item's gold count; for example, with gold 500 a
            // template "Buy ${gold} gold" becomes "Buy 500 gold". ${rmb} below works the same way.
            goldText = StringUtil.replace(properties.get("充值名称"), "${gold}", String.valueOf(item.getGold()));
            rmbText = StringUtil.replace(properties.get("充值面值"), "${rmb}", String.valueOf(item.getRmb()));
            rowComponent = layout.getComponent("行");
            rowComponent.setWidth(width);
            rowComponent.setHeight(height);
            GoldTextProvider textProvider = new GoldTextProvider(this);
            ((TextComponent) layout.getComponent("游戏币")).setTextProvider(textProvider);
            ((TextComponent) layout.getComponent("人民币")).setTextProvider(textProvider);
            DescriptionProvider descriptionProvider = new DescriptionProvider(this);
            ((TextFieldComponent) layout.getComponent("说明")).setFieldTextProvider(descriptionProvider);
            // The hot marker is visible only for items flagged hot.
            layout.getComponent("热卖").setVisible(item.isHot());
        } catch (IOException e) {
            // A load failure is only printed, and setup returns normally.
            e.printStackTrace();
        }

    }
  
  public void paint(GameGraphics g, int x, int y, boolean selected)
  {
    if (selected) {
      rowComponent.focus();
    } else {
      rowComponent.unfocus();
    }
    // Subtracting the row's own layout offset places its top-left corner at (x, y).
    rowComponent.paint(g, x - rowComponent.getX(), y - rowComponent.getY());
  }
  
  public String getGoldText()
  {
    return goldText;
  }
}
