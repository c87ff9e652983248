package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class RandomNameReader implements PacketReader {

	final ClientHub game;

	public RandomNameReader(ClientHub game) {
		this.game = game;
	}

	@Override
	public void read(DataInputStream in) throws IOException {
		RoleNameMessage message = new RoleNameMessage();
		BaseCodec.read(message, in);
		// Text is optional, so when its flag is false, setRoleName is never called.
		if (in.readBoolean())
			message.setRoleName(in.readUTF());
		message.setPrivate(in.readBoolean());
		game.world.visit(message);
	}
}
