/*
 * Loads a panel layout whose 文本 component asks this object for its text, then paints it centred on
 * a given point until a deadline passes; load must run before paint draws anything.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lzlm.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

/** A message panel over a view: shown for three seconds, centred on the point it is painted at. */
public class InfoPanel implements TextValueProvider
{
    private ComponentTree panel;
    private String message;
    private long hideTime;

    public void load(Hashtable icons) throws IOException
    {
        panel = new ComponentTree(GameMIDlet.getUiPath() + "info_panel.bin", icons, ResourceLoader.getInstance());
        ((TextComponent) panel.getComponent("文本")).setTextProvider(this);
    }

    public void show(String message)
    {
        this.message = message;
        // The deadline is 3000 past the current server time, so a second show replaces the message
        // and restarts the countdown.
        hideTime = PlayTimeTracker.getInstance().getServerTime() + 3000;
    }

    public String getText(TextComponent component)
    {
        return message;
    }

    public void paint(GameGraphics g, int centerX, int centerY)
    {
        if (panel != null && message != null && PlayTimeTracker.getInstance().getServerTime() < hideTime)
        {
            UiComponent root = panel.getRoot();
            // Half the width and height centre the panel, and subtracting the root's own x and y
            // removes its layout offset; e.g. centre 240, width 200 and x 10 give 130.
            root.paint(g, centerX - root.getWidth() / 2 - root.getX(), centerY - root.getHeight() / 2 - root.getY());
        }
    }
}
