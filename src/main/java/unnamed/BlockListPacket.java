/*
 * Holds an array of Block values, stored and returned as the same reference.
 */
package unnamed;

public class BlockListPacket extends BaseCodec {
    private Block[] blocks;

    public void setBlocks(Block[] blocks) {
        this.blocks = blocks;
    }
    public Block[] getBlocks() {
        return blocks;
    }
}
