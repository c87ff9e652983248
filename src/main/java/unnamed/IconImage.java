/*
 * Binds one frame number to a sprite sheet and an image table, so the size queries and painting
 * all hand that frame to the sheet.
 */
package unnamed;

import java.util.Hashtable;

/** One frame of a sprite sheet, drawn from a view's image table. */
public class IconImage
{
    private final int frame;
    private final SpriteSheet sheet;
    /**
     * Handed to the sheet on each paint so it draws from the view's own loaded images.
     */
    private final Hashtable images;

    public IconImage(int frame, SpriteSheet sheet, Hashtable images)
    {
        this.frame = frame;
        this.sheet = sheet;
        this.images = images;
    }

    String getImageName()
    {
        return sheet.getImageName(frame);
    }

    public int getWidth()
    {
        return sheet.getFrameWidth(frame);
    }

    public int getHeight()
    {
        return sheet.getFrameHeight(frame);
    }

    public void paint(GameGraphics g, int x, int y)
    {
        sheet.drawFrame(g, x, y, frame, images);
    }
}
