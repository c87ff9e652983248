/*
 * Draws one arena ranking row with a fixed height. load must run before paint, because paint reads
 * the stored icons and width.
 */
package unnamed;

import java.util.Hashtable;

/** The arena ranking's rows: the player's formation, rank, name and level on one line. */
public class RankRowRenderer
{
    private static final int ROW_HEIGHT = 56;

    private Hashtable icons;
    private int width;

    /**
     * The width given here, not paint's w, sets the name and level columns.
     */
    public void load(Hashtable icons, int width)
    {
        this.icons = icons;
        this.width = width;
    }

    public int getHeight()
    {
        return ROW_HEIGHT;
    }

    public void paint(GameGraphics g, ArenaPlayer player, int x, int y, int w, int h, boolean selected)
    {
        StyleSet style = StyleSet.getDefault();
        SpriteFactory.getInstance().create(player.getFormation(), icons).paint(g, x + 4, y + 4);
        g.setColor(selected ? style.getSelectedColor() : style.getTextColor());
        g.setFont(TextFont.getDefault());
        // Centres the text vertically in the 56-pixel row; for example, a 20-pixel font gives y +
        // 18.
        int textY = y + (ROW_HEIGHT - TextFont.getDefault().getHeight()) / 2;
        g.drawString("No." + player.getRank(), x + 64, textY, GameGraphics.TOP | GameGraphics.LEFT);
        // The name starts a quarter of the loaded width past the rank column, for example at x +
        // 124 when width is 240.
        g.drawString(player.getName(), x + 64 + width / 4, textY, GameGraphics.TOP | GameGraphics.LEFT);
        // Right-aligned 8 pixels inside the loaded width.
        g.drawString("Lv." + player.getLevel(), x + width - 8, textY, GameGraphics.TOP | GameGraphics.RIGHT);
    }
}
