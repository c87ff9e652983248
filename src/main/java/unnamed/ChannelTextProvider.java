/*
 * Supplies the button label for ChannelPanel: the button named 行 gets the panel's currentChannel,
 * and any other button gets null; paint draws nothing extra.
 */
package unnamed;

import com.lzlm.component.ButtonComponent;

class ChannelTextProvider
  implements ButtonLabelPainter
{
  final ChannelPanel outer;

  ChannelTextProvider(ChannelPanel panel)
  {
    this.outer = panel;
  }
  
  @Override
  public String getButtonText(ButtonComponent component)
  {
    if ("行".equals(component.getName())) {
      return outer.currentChannel;
    }
    return null;
  }
  
  @Override
  public void paint(UiComponent component, boolean selected, GameGraphics g, int x, int y, int width, int height) {}
}
