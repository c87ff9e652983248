/*
 * Decodes a chunk packet into a ChunkData and hands it to the listener held by the owning
 * PacketDispatcher. PacketDispatcher registers it for packet id 179 and calls read after that id
 * has already been consumed from the stream.
 */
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
        ChunkData chunk = new ChunkData();
        BaseCodec.read(chunk, dataInputStream);
        // Each optional field is preceded by a presence flag; when the flag is false the field is
        // skipped and left unset.
        if (dataInputStream.readBoolean()) {
            chunk.setId(dataInputStream.readUTF());
        }
        if (dataInputStream.readBoolean()) {
            int length = dataInputStream.readInt();
            // A negative length is rejected, zero yields an empty byte array, and length 3 reads
            // exactly three more bytes.
            if (length < 0) {
                throw new IOException("Invalid data length: " + length);
            }
            ByteArrayOutputStream resourceStream = new ByteArrayOutputStream();
            for(int i=0;i<length;i++) {
                resourceStream.write(dataInputStream.readByte());
            }
            chunk.setData(resourceStream.toByteArray());
        }
        // Reached only after every field parsed, so an IOException above means the listener never
        // sees a partial chunk.
        dispatcher.listener.onChunk(chunk);
    }
}
