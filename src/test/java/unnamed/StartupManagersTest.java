/*
 * Feeds hand-built server frames straight into a ClientHub whose visitor is ListenerBroadcaster,
 * with no network involved, then checks the singleton managers the frames reach: ItemRegistry,
 * ItemCache, TreasureShopManager, RankManager and MailManager. Each test writes a body through out
 * into the shared body buffer and then calls dispatch, which frames that body and empties the
 * buffer. A body must therefore be complete before dispatch is called, and each dispatch carries
 * exactly the bytes written since the previous one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.lorlevo.mail.view.MailView;
import com.lorlevo.view.LoadingView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start-up managers get the game server's pushes and replies through the listeners they
 * register with ListenerBroadcaster.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupManagersTest {
    /**
     * Bytes written through out collect here in DataOutputStream's big-endian form until dispatch
     * takes them.
     */
    private final ByteArrayOutputStream body = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(body);
    /**
     * The sender drops every outgoing frame, so only the incoming path is exercised.
     */
    private final ClientHub hub = new ClientHub((PacketVisitor) ListenerBroadcaster.getInstance(),
            new PacketSender() {
                public void send(byte[] frame) {
                }
            });

    // Sends what out holds as one frame from the game server, then starts a new body.
    private void dispatch() throws IOException {
        byte[] payload = body.toByteArray();
        // The buffer is reset at once, so the next body starts empty even if this dispatch throws.
        body.reset();
        // The payload is scrambled in place with 77, and the same 77 is written as the frame's
        // second int.
        ByteScrambler.scramble(payload, 77);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream frame = new DataOutputStream(bytes);
        // The header is two ints, so a 29-byte body makes a 37-byte frame.
        frame.writeInt(payload.length);
        frame.writeInt(77);
        frame.write(payload);
        hub.dispatch(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
    }

    // ItemChangeReader: a timer record (start, end, id), then the action.
    private void itemChange(int action, int id, long end) throws IOException {
        // This body is 4+1+8+8+4+4 = 29 bytes.
        out.writeInt(19);
        out.writeBoolean(true);
        out.writeLong(0L);
        out.writeLong(end);
        out.writeInt(id);
        out.writeInt(action);
        dispatch();
    }

    @Test
    public void itemChangesAddReplaceAndRemoveRegistryItems() throws IOException {
        ItemRegistry registry = ItemRegistry.getInstance();
        ItemCache cache = ItemCache.getInstance();
        // Nulling both arrays starts the test with no items, so the first add has to work from
        // null.
        registry.items = null;
        cache.items = null;
        itemChange(1, 7, 100L);
        itemChange(1, 8, 200L);
        itemChange(2, 7, 300L);
        // Action 1 adds and action 2 replaces: id 7 added with end time 100 reads 300 after the
        // replace.
        assertEquals(300L, registry.findItem(7).getEndTime());
        itemChange(3, 8, 0L);
        // Action 3 removes id 8, shrinking the array from two items to one.
        assertEquals(1, registry.items.length);
        assertNull(registry.findItem(8));
        // An id that is not held, and a removal from an empty array, leave the arrays whole.
        itemChange(3, 9, 0L);
        assertEquals(1, registry.items.length);
        // The cache tracks the registry, so both hold the same number of items after each change.
        assertEquals(1, cache.getItems().length);
        itemChange(3, 7, 0L);
        // This second removal of 7 hits an already empty array.
        itemChange(3, 7, 0L);
        assertEquals(0, registry.items.length);
        assertEquals(0, cache.getItems().length);
    }

    // TreasureChangeReader: the treasure (key, name, count), its name, then the action.
    private void treasure(int action, String name, int count) throws IOException {
        out.writeInt(201);
        out.writeBoolean(true);
        out.writeBoolean(true);
        out.writeUTF(name);
        out.writeBoolean(true);
        out.writeUTF(name);
        out.writeInt(count);
        out.writeBoolean(true);
        out.writeUTF(name);
        out.writeInt(action);
        dispatch();
    }

    @Test
    public void treasurePushesChangeTheTreasureStock() throws IOException {
        TreasureShopManager shop = TreasureShopManager.getInstance();
        treasure(1, "虎符", 3);
        assertEquals(3, shop.getTreasure("虎符").getItem().getCount());
        // Action 2 replaces the count of a held treasure (3 becomes 5), but for the unheld 玉玺 it
        // adds nothing.
        treasure(2, "虎符", 5);
        treasure(2, "玉玺", 1);
        assertEquals(5, shop.getTreasure("虎符").getItem().getCount());
        assertNull(shop.getTreasure("玉玺"));
        treasure(3, "虎符", 0);
        assertNull(shop.getTreasure("虎符"));
    }

    @Test
    public void rankChangeSetsTheCurrentRank() throws IOException {
        RankManager ranks = RankManager.getInstance();
        // The chapter count is captured before the push so that it can be compared afterwards.
        int chapters = ranks.getLevelCount();
        out.writeInt(104);
        out.writeBoolean(true);
        out.writeInt(12);
        dispatch();
        assertEquals(12, ranks.getCurrentRank().getId());
        assertEquals(chapters, ranks.getLevelCount()); // a rank change leaves the chapters as they are
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void mailListReplyShowsTheTabsMails() throws IOException {
        MailManager mail = MailManager.getInstance();
        // An 800x480 ViewManager with LoadingView on top serves as the screen that the reply is
        // shown on.
        ViewManager stack = new ViewManager(800, 480);
        LoadingView loading = new LoadingView();
        stack.push(loading);
        mail.stack = stack;
        // Tab 0 is the tab the list reply is for; after the reply it reads -1.
        mail.currentTab = 0;
        // MailListReader: base, page, time, page count, mail count, unread count, then the mails.
        out.writeInt(216);
        out.writeInt(1);
        out.writeBoolean(false);
        out.writeInt(1);
        out.writeLong(0L);
        out.writeInt(2);
        out.writeInt(11);
        out.writeInt(4);
        out.writeBoolean(true);
        out.writeInt(1);
        out.writeBoolean(true);
        out.writeBoolean(true);
        out.writeUTF("军令");
        out.writeBoolean(false);
        out.writeBoolean(false);
        out.writeBoolean(false);
        out.writeBoolean(true);
        out.writeUTF("系统");
        out.writeInt(0);
        out.writeBoolean(false);
        out.writeInt(0);
        out.writeLong(1300000000000L);
        out.writeInt(0);
        out.writeBoolean(false);
        out.writeBoolean(false);
        dispatch();

        // MailView replaces LoadingView rather than sitting above it; the null top after closing
        // shows that.
        assertTrue(stack.top() instanceof MailView);
        assertEquals(1, mail.inboxMails.size());
        assertEquals("军令", ((MailItem) mail.inboxMails.elementAt(0)).getTitle());
        assertEquals(-1, mail.currentTab);
        // Painting MailView into a real bitmap needs the NATIVE graphics mode set on this test.
        Bitmap screen = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
        stack.paint(new GameGraphics(new Canvas(screen)));
        // The close button takes the mail screen away.
        stack.pointerPressed(700, 442);
        // A press followed by a release at the same point makes one click on the close button.
        stack.pointerReleased(700, 442);
        assertNull(stack.top());
    }
}
