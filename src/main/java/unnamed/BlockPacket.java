/*
 * Wraps a single Block in a BaseCodec subclass through a plain getter and setter.
 */
package unnamed;

public class BlockPacket extends BaseCodec {
    private Block block;

    public Block getBlock() {
        return block;
    }

    public void setBlock(Block block) {
        this.block = block;
    }
}
