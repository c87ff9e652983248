/*
 * Decodes one StatusMessage with BaseCodec and hands it to the hub's visitor through onItemAQ
 * rather than through visit(StatusMessage).
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ProfilePacketReader implements PacketReader
{
	final ClientHub host;
	
	public ProfilePacketReader(ClientHub host)
	{
		this.host = host;
	}
	
	@Override
	public void read(DataInputStream input) throws IOException 
	{
		StatusMessage status = new StatusMessage();
		BaseCodec.read(status, input);
		host.visitor.onItemAQ(status);
	}
}
