/*
 * Holds an array of Label rewards assigned through setRewards.
 */
package unnamed;

public class RewardListPacket extends BaseCodec {
    private Label[] rewards;

    public void setRewards(Label[] rewards) {
        this.rewards = rewards;
    }
}
