/*
 * Text provider for ChargePriceRow: 游戏币 shows the row's goldText, 人民币 shows its rmbText, and any
 * other component gets null.
 */
package unnamed;

import com.lzlm.component.TextComponent;

class GoldTextProvider
  implements TextValueProvider
{
  final ChargePriceRow outer;

  GoldTextProvider(ChargePriceRow row)
  {
    this.outer = row;
  }
  
  @Override
  public String getText(TextComponent component)
  {
    if ("游戏币".equals(component.getName())) {
      return outer.goldText;
    }
    if ("人民币".equals(component.getName())) {
      return outer.rmbText;
    }
    return null;
  }
}
