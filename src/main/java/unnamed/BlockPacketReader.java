/*
 * Decodes a block packet from the stream and passes it to the hub's dispatcher.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class BlockPacketReader implements PacketReader {
	final ClientHub target;
	
	public BlockPacketReader(ClientHub hub) {
		this.target = hub;
	}

	@Override
	public void read(DataInputStream input) throws IOException {
		BlockPacket block = new BlockPacket();
		BaseCodec.read(block, input);
		// A boolean flags whether a Block body follows; when false, the packet's block is left
		// unset.
		if (input.readBoolean()) {
			Block item = new Block();
			BlockReader.read(item, input);
			block.setBlock(item);
		}
		target.dispatcher.visit(block);
	}
}
