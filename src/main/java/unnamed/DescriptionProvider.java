package unnamed;

import com.lzlm.component.TextFieldComponent;

class DescriptionProvider
  implements TextFieldValueProvider
{
  final ChargeChooser outer;

  DescriptionProvider(ChargeChooser chooser)
  {
    this.outer = chooser;
  }
  
  @Override
  public String getFieldText(TextFieldComponent component)
  {
    if ("说明".equals(component.getName())) {
      return outer.info.getDescription();
    }
    return null;
  }
}
