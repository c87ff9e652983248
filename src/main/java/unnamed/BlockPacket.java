package unnamed;

public class BlockPacket extends BaseCodec {
    private BlockInfo block;

    public BlockInfo getBlock() {
        return block;
    }

    public void setBlock(BlockInfo block) {
        this.block = block;
    }
}
