package unnamed;

/** A formation's picture: one frame of a sprite sheet, drawn with its top-left at a point. */
public class Sprite
{
    private final SpriteSheet frame;

    public Sprite(SpriteSheet frame)
    {
        this.frame = frame;
    }

    /** A formation the sheet has no frame for draws nothing. */
    public void paint(GameGraphics g, int x, int y)
    {
        if (frame != null)
        {
            frame.drawFrame(g, x, y, 0);
        }
    }
}
