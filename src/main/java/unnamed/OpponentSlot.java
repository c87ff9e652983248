package unnamed;

/**
 * One opponent in the arena's grid: the formation's sprite over the name, level and rank, in a
 * frame as high as the grid. A press and release on an enabled slot challenges the opponent; a
 * disabled slot's frame is grey.
 */
public class OpponentSlot
{
    private static final int ENABLED_COLOR = 0xC8A050;
    private static final int DISABLED_COLOR = 0x808080;
    private static final int WIDTH = 112;

    private final ArenaPlayer player;
    private final ChallengeListener listener;
    private Sprite sprite;
    private TextLine[] lines;
    private int height;
    private boolean enabled = true;
    private boolean pressed;

    public OpponentSlot(ArenaPlayer player, ChallengeListener listener)
    {
        this.player = player;
        this.listener = listener;
    }

    /** Lines are wrapped to width; the sprite's images go into the source's table. */
    public void layout(int width, int height, TextFont font, StyleSet style, ResourceSource source)
    {
        this.height = height;
        sprite = SpriteFactory.getInstance().create(player.getFormation(), source.getResources());
        lines = new TextLine[] {new TextLine(player.getName()), new TextLine("Lv." + player.getLevel()),
                new TextLine("No." + player.getRank())};
        for (int i = 0; i < lines.length; i++)
        {
            lines[i].layout(font, width);
        }
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    public void paint(GameGraphics g, int x, int y)
    {
        g.setColor(enabled ? ENABLED_COLOR : DISABLED_COLOR);
        g.drawRect(x, y, WIDTH - 1, height - 1);
        sprite.paint(g, x + 4, y + 4);
        y += 56;
        for (int i = 0; i < lines.length; i++)
        {
            lines[i].paint(g, x + 4, y, pressed);
            y += lines[i].getHeight();
        }
    }

    public void pointerPressed(int x, int y)
    {
        pressed = enabled;
    }

    public void pointerReleased(int x, int y)
    {
        if (pressed)
        {
            pressed = false;
            listener.onChallenge(player);
        }
    }
}
