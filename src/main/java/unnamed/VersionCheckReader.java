/*
 * Decodes a version notice and passes it to the host's visitor. The common fields come first.
 * Version, title and url each follow only when the boolean before them is true. The force-update
 * and has-update flags close the body.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class VersionCheckReader implements PacketReader
{
	final ClientHub host;
	
	public VersionCheckReader(ClientHub host)
	{
		this.host = host;
	}
	
	@Override
	public void read(DataInputStream input) throws IOException 
	{
		NoticeInfo notice = new NoticeInfo();
		BaseCodec.read(notice, input);
		if(input.readBoolean())
			notice.setVersion(input.readUTF());
		if(input.readBoolean())
			notice.setTitle(input.readUTF());
		if(input.readBoolean())
			notice.setUrl(input.readUTF());
		notice.setForceUpdate(input.readBoolean());
		notice.setHasUpdate(input.readBoolean());
		host.visitor.visit(notice);
	}
}
