/*
 * Pairs an array of token records with an array of timestamps. Both stay null until set, and
 * nothing ties their lengths together.
 */
package unnamed;

public class Bundle {
    private TokenRecord[] tokens;
    private Timestamp[] timestamps;

    public TokenRecord[] getTokens() {
        return tokens;
    }

    public void setTokens(TokenRecord[] tokens) {
        this.tokens = tokens;
    }

    public Timestamp[] getTimestamps() {
        return timestamps;
    }

    public void setTimestamps(Timestamp[] timestamps) {
        this.timestamps = timestamps;
    }
}
