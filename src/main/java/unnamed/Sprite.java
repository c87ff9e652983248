package unnamed;

/** A formation's picture: one frame of a sprite sheet, drawn with its top-left at a point. */
public class Sprite
{
    private final SpriteSheet sheet;

    public Sprite(SpriteSheet sheet)
    {
        this.sheet = sheet;
    }

    /** A formation the sheet has no frame for draws nothing. */
    public void paint(GameGraphics g, int x, int y)
    {
        if (sheet != null)
        {
            sheet.drawFrame(g, x, y, 0);
        }
    }
}
