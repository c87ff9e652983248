package unnamed;

public class BlockListPacket extends BaseCodec {
    private BlockInfo[] blocks;

    public void setBlocks(BlockInfo[] blocks) {
        this.blocks = blocks;
    }
    public BlockInfo[] getBlocks() {
        return blocks;
    }
}
