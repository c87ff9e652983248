/*
 * Decodes a password change reply as a StatusMessage holding only the base fields, then passes it
 * to the protocol listener's onPasswordChangeReply.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class PasswordChangeReplyHandler implements PacketReader {
  final MessageProtocol owner;

  public PasswordChangeReplyHandler(MessageProtocol protocol) {
    owner = protocol;
  }

  public void read(DataInputStream in) throws IOException {
    StatusMessage payload = new StatusMessage();
    BaseCodec.read(payload, in);
    owner.listener.onPasswordChangeReply(payload);
  }
}
