package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class SettingsPacketReader implements PacketReader2
{
	final ClientHub host;
	
	public SettingsPacketReader(ClientHub host)
	{
		this.host = host;
	}
	
	@Override
	public void read(DataInputStream input) throws IOException 
	{
		NoticeInfo notice = new NoticeInfo();
		BaseCodec.read(notice, input);
		if(input.readBoolean())
			notice.setTitle(input.readUTF());
		if(input.readBoolean())
			notice.setContent(input.readUTF());
		if(input.readBoolean())
			notice.setLink(input.readUTF());
		notice.setShown(input.readBoolean());
		notice.setPinned(input.readBoolean());
		host.visitor.visit(notice);
	}
}
