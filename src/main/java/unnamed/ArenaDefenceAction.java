package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.LoadingView;

/** The arena defence screen's 挑战: fights the opponent's defence as shown (its ids, each followed by a comma). */
public class ArenaDefenceAction extends ListAction
{
    private final ArenaPlayer player;
    private final LayoutEntry[] entries;

    public ArenaDefenceAction(ArenaPlayer player, LayoutEntry[] entries)
    {
        this.player = player;
        this.entries = entries;
    }

    @Override
    public void perform(BaseView view)
    {
        StringBuffer defence = new StringBuffer();
        for (int i = 0; entries != null && i < entries.length; i++)
        {
            defence.append(entries[i].getId()).append(',');
        }
        view.getViewStack().push(new LoadingView());
        GameMIDlet.getPlayerData().getSender().arenaFight(player.getPlayerId(), defence.toString());
    }
}
