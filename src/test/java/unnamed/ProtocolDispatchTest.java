/*
 * Checks the framed binary protocol end to end. A test writes a payload into `body`, and frame()
 * scrambles it with a key and puts the payload length and the key in front. MessageProtocol,
 * PacketDispatcher and ClientHub each decode such a frame and pass the result to listeners
 * registered on singleton hubs. Those listeners copy what they get into `received`, which the
 * tests inspect. Outgoing frames go to `sent` instead of a socket. The payload is written field by
 * field in the order the readers consume it, so a missing or extra field shifts everything after
 * it.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Test;

public class ProtocolDispatchTest {
    /**
     * Payload buffer; tests that send several frames reset it between them.
     */
    private final ByteArrayOutputStream body = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(body);
    private final List<Object> received = new ArrayList<Object>();
    private final List<byte[]> sent = new ArrayList<byte[]>();
    private final PacketSender sender = new PacketSender() {
        public void send(byte[] frame) {
            sent.add(frame);
        }
    };

    // A whole frame as a server writes it: int length, int key, then the scrambled payload.
    private DataInputStream frame(int key) throws IOException {
        // toByteArray returns a copy, so scrambling in place leaves `body` unchanged.
        byte[] payload = body.toByteArray();
        ByteScrambler.scramble(payload, key);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream frame = new DataOutputStream(bytes);
        // The length written is the scrambled payload's length, which equals the plain length
        // because scrambling works in place.
        frame.writeInt(payload.length);
        frame.writeInt(key);
        frame.write(payload);
        return new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
    }

    @Test
    public void scrambleAndUnscrambleAreExactInverses() {
        // A fixed seed makes the data repeatable. Lengths 0 to 39 include the empty array.
        Random random = new Random(7);
        for (int length = 0; length < 40; length++) {
            byte[] data = new byte[length];
            random.nextBytes(data);
            byte[] copy = data.clone();
            int key = random.nextInt();
            ByteScrambler.scramble(data, key);
            ByteScrambler.unscramble(data, key);
            assertArrayEquals(copy, data);
        }
    }

    @Test
    public void loginServerNoticeReachesVersionCheck() throws IOException {
        EventDispatcher.getInstance().addListener(new ResponseHandler() {
            @Override
            public void onVersionCheck(NoticeInfo notice) {
                received.add(notice);
            }
        });
        MessageProtocol protocol = new MessageProtocol((ResultListener) EventDispatcher.getInstance(), sender);
        // The first int picks the message and the second is the result. The false that follows is
        // BaseCodec's absent-message flag.
        out.writeInt(229);
        out.writeInt(1);
        out.writeBoolean(false);
        out.writeBoolean(true);
        // Each optional field is a flag followed by its value. Here the version is present, the
        // title flag is false and so the title stays null, and the URL is present.
        out.writeUTF("2.0");
        out.writeBoolean(false);
        out.writeBoolean(true);
        out.writeUTF("更新");
        // Read as the force-update flag, which the check on isForceUpdate confirms.
        out.writeBoolean(true);
        out.writeBoolean(false);
        protocol.dispatch(frame(123457));

        assertEquals(1, received.size());
        NoticeInfo notice = (NoticeInfo) received.get(0);
        assertEquals(1, notice.getResult());
        assertEquals("2.0", notice.getVersion());
        assertNull(notice.getTitle());
        assertEquals("更新", notice.getUrl());
        assertTrue(notice.isForceUpdate());
    }

    @Test
    public void chunkServiceFrameReachesStatusListener() throws IOException {
        NetworkListenerHub.getInstance().addListener(new StatusListener() {
            public void onStatus(StatusMessage message) {
                received.add(message);
            }

            public void onChunk(ChunkData chunk) {
                received.add(chunk);
            }
        });
        PacketDispatcher dispatcher = new PacketDispatcher((StatusListener) NetworkListenerHub.getInstance(), sender);
        out.writeInt(179);
        out.writeInt(1);
        out.writeBoolean(false);
        out.writeBoolean(true);
        out.writeUTF("map");
        // A true flag, then the byte count 3, then exactly three raw bytes.
        out.writeBoolean(true);
        out.writeInt(3);
        out.write(new byte[] {4, 5, 6});
        dispatcher.receive(frame(99));

        // The last item received is taken because onStatus on the same listener may also have
        // added entries.
        ChunkData chunk = (ChunkData) received.get(received.size() - 1);
        assertEquals("map", chunk.getId());
        assertArrayEquals(new byte[] {4, 5, 6}, chunk.getData());
    }

    private ClientHub gameServer() {
        ListenerBroadcaster.getInstance().addListener(new ResponseAdapter() {
            @Override
            public void onItemList(ItemListPacket packet) {
                received.add(packet);
            }
        });
        return new ClientHub((PacketVisitor) ListenerBroadcaster.getInstance(), sender);
    }

    @Test
    public void gameServerReplyReachesNamedCallback() throws IOException {
        ClientHub hub = gameServer();
        out.writeInt(52);
        out.writeInt(1);
        out.writeBoolean(false);
        out.writeBoolean(true);
        // An array of two items. The first item is present, with both its name and its value
        // present. The final false leaves the second item null.
        out.writeInt(2);
        out.writeBoolean(true);
        out.writeBoolean(true);
        out.writeUTF("铜币");
        out.writeBoolean(true);
        out.writeUTF("100");
        out.writeBoolean(false);
        hub.dispatch(frame(31));

        assertEquals(1, received.size());
        ItemEntry[] items = ((ItemListPacket) received.get(0)).getItems();
        assertEquals("铜币", items[0].getName());
        assertEquals("100", items[0].getValue());
        assertNull(items[1]);
    }

    @Test
    public void unknownIdsAndShortBodiesReachNoListener() throws IOException {
        ClientHub hub = gameServer();
        // An unrecognised message id.
        out.writeInt(303);
        out.writeInt(1);
        hub.dispatch(frame(5));
        body.reset();
        // Only an id is written here, with no result after it.
        out.writeInt(100000);
        hub.dispatch(frame(5));
        body.reset();
        out.writeInt(-4);
        hub.dispatch(frame(5));
        body.reset();
        // Announces two items but the body ends right there, so the array can't be filled.
        out.writeInt(52);
        out.writeInt(1);
        out.writeBoolean(false);
        out.writeBoolean(true);
        out.writeInt(2);
        // Each of these dispatches must return without an exception, since the test lets
        // IOException fail it.
        hub.dispatch(frame(5));
        // BattleReportReader's part list with a negative count.
        body.reset();
        out.writeInt(107);
        out.writeInt(1);
        out.writeBoolean(false);
        out.writeInt(0);
        out.writeBoolean(false);
        out.writeBoolean(true);
        out.writeInt(-1);
        hub.dispatch(frame(5));

        assertTrue(received.isEmpty());
    }
}
