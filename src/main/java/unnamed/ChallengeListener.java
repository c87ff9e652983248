package unnamed;

/** Told when an opponent slot of the arena is chosen. */
public interface ChallengeListener
{
    public abstract void onChallenge(ArenaPlayer player);
}
