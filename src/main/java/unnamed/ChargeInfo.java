package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/** What the server says about charging: the session and server that a payment names, and the channels. */
public class ChargeInfo {
	private String session;
	private int serverId;
	private ChargeChannel[] channels;

	public String getSession() {
		return session;
	}

	public int getServerId() {
		return serverId;
	}

	public ChargeChannel[] getChannels() {
		return channels;
	}

	// opt session, int serverId, ChargeChannel[] channels.
	static ChargeInfo read(DataInputStream in) throws IOException {
		ChargeInfo info = new ChargeInfo();
		info.session = ChargeResponse.readString(in);
		info.serverId = in.readInt();
		if (in.readBoolean()) {
			int count = in.readInt();
			if (count < 0) {
				throw new IOException("Invalid channel count: " + count);
			}
			info.channels = new ChargeChannel[count];
			for (int i = 0; i < count; i++) {
				if (in.readBoolean()) {
					info.channels[i] = ChargeChannel.read(in);
				}
			}
		}
		return info;
	}
}
