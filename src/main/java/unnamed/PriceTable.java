package unnamed;

/** Gold prices. */
public class PriceTable
{
    /** A cooldown's speed-up: one gold a minute begun; nothing left costs nothing. */
    public static int getSpeedupGold(long seconds)
    {
        return (int) ((seconds + 59) / 60);
    }
}
