package unnamed;

public class RewardListPacket extends BaseCodec {
    private RewardInfo[] rewards;

    public void setRewards(RewardInfo[] rewards) {
        this.rewards = rewards;
    }
}
