/*
 * Paints a labelled row built from the charge_channel_row.bin layout. init must run before
 * getRowHeight or showAt, because both use the button that init looks up. One button serves every
 * row: showAt swaps in the text, sets focus and paints at the given spot.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lzlm.component.ButtonComponent;

import java.io.IOException;
import java.util.Hashtable;

public class ChannelPanel
{
  private ComponentTree layout;
  private ButtonComponent channelComponent;
  String currentChannel;
  private final String rowLabel = "行";
  
  public ChannelPanel() {}
  
  public int getRowHeight()
  {
    return channelComponent.getHeight();
  }
  
  public void init(int width, Hashtable resources)
    throws IOException
  {
    layout = new ComponentTree(GameMIDlet.getUiPath() + "charge_channel_row.bin", resources, ResourceLoader.getInstance());
    ComponentBinder.bind(layout, resources);
    channelComponent = ((ButtonComponent)layout.getComponent(rowLabel));
    channelComponent.setLabelPainter(new ChannelTextProvider(this));
    channelComponent.setWidth(width);
  }
  
  public void showAt(GameGraphics g, int x, int y, String channel, boolean selected)
  {
    // Set before paint, because the text provider reads currentChannel while painting.
    currentChannel = channel;
    if (selected) {
      channelComponent.focus();
    } else {
      channelComponent.unfocus();
    }
    // Subtracting the button's own layout offset puts its top-left corner at (x, y).
    channelComponent.paint(g, x - channelComponent.getX(), y - channelComponent.getY());
  }
}
