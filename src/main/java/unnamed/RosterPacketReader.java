/*
 * Decodes one RosterPacket with BaseCodec and passes it to the hub's visitor, where the
 * RosterPacket overload of visit is chosen at compile time.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class RosterPacketReader implements PacketReader
{
	final ClientHub host;
	
	public RosterPacketReader(ClientHub host)
	{
		this.host = host;
	}
	
	@Override
	public void read(DataInputStream input) throws IOException 
	{
		RosterPacket roster = new RosterPacket();
		BaseCodec.read(roster, input);
		host.visitor.visit(roster);
	}
}
