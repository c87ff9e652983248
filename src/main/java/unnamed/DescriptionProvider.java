/*
 * Field-text provider for ChargePriceRow: the field named 说明 shows the row item's description, and
 * any other field gets null.
 */
package unnamed;

import com.lzlm.component.TextFieldComponent;

class DescriptionProvider
  implements TextFieldValueProvider
{
  final ChargePriceRow outer;

  DescriptionProvider(ChargePriceRow row)
  {
    this.outer = row;
  }
  
  @Override
  public String getFieldText(TextFieldComponent component)
  {
    if ("说明".equals(component.getName())) {
      return outer.item.getDescription();
    }
    return null;
  }
}
