/*
 * Wraps one OptionalPayload, which is null when the packet's flag was false.
 */
package unnamed;

public class RankChangeMessage {
    private OptionalPayload rank;

    public OptionalPayload getRank() {
        return rank;
    }

    public void setRank(OptionalPayload rank) {
        this.rank = rank;
    }
}
