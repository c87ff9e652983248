package unnamed;

/** Told when an arena report row is chosen. */
public interface ReplayListener
{
    public abstract void onReplay(ArenaReport report);
}
