/*
 * Frames outgoing packets and decodes incoming ones, routing each by a leading int packet id to a
 * PacketReader in a fixed table. An outgoing payload is scrambled by ByteScrambler with a random
 * key, then prefixed with its length and that key. Incoming frames are read in the same layout,
 * unscrambled with the received key and dispatched. Readers registered here receive this
 * dispatcher so they can reach listener.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Random;

public class PacketDispatcher {
    /**
     * Indexed by packet id, so valid ids run from 0 to 303; only 179 and 201 have readers, both
     * set in the constructor.
     */
    private PacketReader[] handlers = new PacketReader[304];
    private final PacketSender sender;
    private final Random random = new Random();
    final StatusListener listener;

    public PacketDispatcher(StatusListener statusListener, PacketSender packetSender) {
        listener = statusListener;
        sender = packetSender;
        handlers[179] = new ChunkReader(this);
        handlers[201] = new StatusMessageReader(this);
    }

    private byte[] wrapPacket(byte[] payload) {
        // The unsigned shift makes the value non-negative before the modulo, giving a key from 0
        // to 999999. A multiple of 8 is bumped by one, so 16 becomes 17.
        int key = (random.nextInt() >>> 1) % 1000000;
        if (key % 8 == 0) {
            key++;
        }
        ByteScrambler.scramble(payload, key);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        try {
            // The frame is the int length of the scrambled payload, then the int key, then the
            // payload bytes.
            dataOutputStream.writeInt(payload.length);
            dataOutputStream.writeInt(key);
            dataOutputStream.write(payload);
            dataOutputStream.flush();
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void sendHeartbeat() {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            // The heartbeat payload is only the packet id 201, with no body.
            dataOutputStream.writeInt(201);
            byte[] payload = byteArrayOutputStream.toByteArray();
            dataOutputStream.flush();
            dataOutputStream.close();
            byteArrayOutputStream.close();
            // Any exception from building or sending is caught and dropped, so a failed heartbeat
            // is not reported to the caller.
            sender.send(wrapPacket(payload));
        } catch (Exception e) {
        }
    }
    public void receive(DataInputStream inputStream) throws IOException {

        // Length and key are both read before the length check, so a negative length still
        // consumes two ints before failing.
        int length = inputStream.readInt();
        int key = inputStream.readInt();

        if (length < 0) {
            throw new IOException("Invalid packet length: " + length);
        }

        ByteArrayOutputStream inbufStream = new ByteArrayOutputStream();
        // Bytes are read one at a time, and a stream that ends early throws EOFException out of
        // receive.
        for(int i=0;i<length;i++) {
            inbufStream.write(inputStream.readByte());
        }
        byte[] inbuf = inbufStream.toByteArray();

        ByteScrambler.unscramble(inbuf,  key);

        ByteArrayInputStream bais = new ByteArrayInputStream(inbuf);
        DataInputStream dais = new DataInputStream(bais);
        try {
            int packetId = dais.readInt();
            // An id that is out of range or has no reader is dropped silently, along with the rest
            // of the frame.
            if (packetId < 0 || packetId >= handlers.length) {
                return;
            }

            PacketReader packetReader = handlers[packetId];
            if (packetReader != null) {
                // IOExceptions from a reader are printed and swallowed. An IOException from
                // reading the id itself, such as a payload shorter than four bytes, propagates to
                // the caller.
                try {
                    packetReader.read(dais);
                } catch (IOException error) {
                    error.printStackTrace();
                }
            }
        } finally {
            dais.close();
            bais.close();
        }
    }
}
