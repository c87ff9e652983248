package unnamed;

/**
 * One arena report: who was challenged by whom and how it ended, from ui-arena.properties'
 * 战报.挑战胜利/挑战失败/防守胜利/防守失败 (${name} the opponent), with 战报.回放 after it while
 * the replay is kept. A press and release asks for the replay.
 */
public class ReportRow
{
    private final ArenaReport report;
    private final ReplayListener listener;
    private final TextLine line;
    private boolean pressed;

    public ReportRow(ArenaReport report, PropertyFile texts, ReplayListener listener)
    {
        this.report = report;
        this.listener = listener;
        String key = (report.isChallenger() ? "战报.挑战" : "战报.防守") + (report.isWon() ? "胜利" : "失败");
        String text = StringUtil.replace(texts.get(key), "${name}", report.getOpponent());
        line = new TextLine(report.getReplayId() != null ? text + texts.get("战报.回放") : text);
    }

    public void layout(TextFont font, int width)
    {
        line.layout(font, width);
    }

    public int getHeight()
    {
        return line.getHeight() + 16;
    }

    public void paint(GameGraphics g, int x, int y, int width, int height, boolean selected)
    {
        line.paint(g, x + 8, y + 8, pressed || selected);
        g.setColor(StyleSet.getDefault().getTextColor());
        g.drawLine(x, y + height - 1, x + width, y + height - 1);
    }

    public void pointerPressed(int x, int y)
    {
        pressed = true;
    }

    public void pointerReleased(int x, int y)
    {
        if (pressed)
        {
            pressed = false;
            listener.onReplay(report);
        }
    }
}
