/*
 * Decodes one account-update packet into a StatusMessage using BaseCodec and passes it to the
 * owning MessageProtocol's listener.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class AccountUpdateHandler implements PacketReader {
  final MessageProtocol owner;

  public AccountUpdateHandler(MessageProtocol protocol) {
    owner = protocol;
  }

  public void read(DataInputStream input) throws IOException {
    StatusMessage payload = new StatusMessage();
    BaseCodec.read(payload, input);
    owner.listener.onAccountUpdate(payload);
  }
}
