package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;

public class ChunkReader implements PacketReader {
    final PacketDispatcher dispatcher;

    public ChunkReader(PacketDispatcher packetDispatcher) {
        dispatcher = packetDispatcher;
    }

    @Override
    public void read(DataInputStream dataInputStream) throws IOException {
        ChunkData accountUpdate = new ChunkData();
        BaseCodec.read(accountUpdate, dataInputStream);
        if (dataInputStream.readBoolean()) {
            accountUpdate.setId(dataInputStream.readUTF());
        }
        if (dataInputStream.readBoolean()) {
            int length = dataInputStream.readInt();
            if (length < 0) {
                throw new IOException("Invalid data length: " + length);
            }
            ByteArrayOutputStream resourceStream = new ByteArrayOutputStream();
            for(int i=0;i<length;i++) {
                resourceStream.write(dataInputStream.readByte());
            }
            byte[] resourceId = resourceStream.toByteArray();
            accountUpdate.setData(resourceId);
        }
        dispatcher.listener.onChunk(accountUpdate);
    }
}
