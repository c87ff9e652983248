/*
 * Runs WorldService and PlayerService against GameServerStandIn, which listens on two free local
 * ports, one for login and one for the game. WorldService connects to the login port and reports
 * replies to the ResponseHandler it was built with. PlayerService connects to the game port and
 * reports through ListenerBroadcaster's listeners. Connection outcomes go to `events`. Replies are
 * delivered through the main looper, so await() idles the looper and polls until a list reaches a
 * given size. Tests send several requests and then read `received` by index, in the order the
 * requests were sent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.GameServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class ServerRoundTripTest {
    /**
     * Client version sent with every request; with this value the version check reports no pending
     * update.
     */
    private static final String VERSION = "11.03.80." + ClientHub.getBuildNumber();
    private final List<Object> received = new ArrayList<Object>();
    private final List<String> events = new ArrayList<String>();
    private GameServerStandIn server;
    private int loginPort;
    private int gamePort;

    private final ConnectionListener connection = new ConnectionListener() {
        public void onConnected() {
            events.add("connected");
        }

        public void onConnectFailed() {
            events.add("failed");
        }

        public void onConnectError() {
            events.add("error");
        }
    };

    private static int freePort() throws IOException {
        // Port 0 lets the system choose a free port. The socket is closed right away so the server
        // can bind that port.
        ServerSocket socket = new ServerSocket(0);
        int port = socket.getLocalPort();
        socket.close();
        return port;
    }

    @Before
    public void startServer() throws IOException {
        loginPort = freePort();
        gamePort = freePort();
        server = new GameServerStandIn(loginPort, gamePort);
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    // Runs the game thread until the expected number of replies or events has arrived.
    private void await(List<?> list, int size) throws InterruptedException {
        // Ten-second deadline. Sleeping 10 ms between idles gives the socket threads time to
        // deliver.
        long end = System.currentTimeMillis() + 10000;
        while (list.size() < size && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // On timeout, the message shows the size wanted and what did arrive.
        assertTrue("timed out waiting for " + size + " in " + list, list.size() >= size);
    }

    private WorldService loginServer() throws InterruptedException {
        WorldService world = new WorldService(new ResponseHandler() {
            @Override
            public void onVersionCheck(NoticeInfo notice) {
                received.add(notice);
            }

            @Override
            public void onLogin(ObjectData data) {
                received.add(data);
            }

            @Override
            public void onQuickRegister(ObjectData data) {
                received.add(data);
            }
        });
        world.addConnectionListener(connection);
        world.connect("127.0.0.1", loginPort);
        // The first event must be the successful connection; every later test step depends on it.
        await(events, 1);
        assertEquals("connected", events.get(0));
        return world;
    }

    @Test
    public void versionCheckAndLoginReachLoginListeners() throws InterruptedException {
        WorldService world = loginServer();
        world.getSender().checkVersion(VERSION, 1);
        await(received, 1);
        NoticeInfo notice = (NoticeInfo) received.get(0);
        assertEquals(1, notice.getResult());
        assertFalse(notice.hasUpdate());

        world.getSender().quickRegister(VERSION, 1, 1);
        await(received, 2);
        ObjectData account = (ObjectData) received.get(1);
        assertEquals(1, account.getResult());
        world.getSender().login(account.getId(), account.getOwnerName(), VERSION, 1, 1);
        // Both logins are sent before waiting, and their replies are read by position: index 2 for
        // the correct password and index 3 for the wrong one.
        world.getSender().login(account.getId(), "wrong", VERSION, 1, 1);
        await(received, 4);
        ObjectData login = (ObjectData) received.get(2);
        assertEquals(1, login.getResult());
        assertEquals("127.0.0.1", login.getComponents()[0].getHost());
        // A successful login returns the game server's address, which matches the game port given
        // to the server.
        assertEquals(gamePort, login.getComponents()[0].getPort());
        ObjectData refused = (ObjectData) received.get(3);
        assertEquals(0, refused.getResult());
        assertNotNull(refused.getMessage());
        world.close();
    }

    private PlayerService enter(ObjectData account, int replies) throws InterruptedException {
        PlayerService player = new PlayerService((PacketVisitor) ListenerBroadcaster.getInstance());
        player.addConnectionListener(connection);
        // events already holds the earlier connection events, so this call waits for one more.
        int connected = events.size() + 1;
        player.connect("127.0.0.1", gamePort);
        await(events, connected);
        player.getSender().enterServer(account.getId(), account.getTitle(), account.getOwnerName(), 1, 1);
        // Waits until `received` holds `replies` items in total, counting earlier replies, not
        // only this one.
        await(received, replies);
        return player;
    }

    @Test
    public void enterServerCreateRoleAndJoinNationReachGameListeners() throws InterruptedException {
        WorldService world = loginServer();
        world.getSender().quickRegister(VERSION, 1, 1);
        world.getSender().quickRegister(VERSION, 1, 1);
        await(received, 2);
        ObjectData first = (ObjectData) received.get(0);
        ObjectData second = (ObjectData) received.get(1);
        world.close();

        ListenerBroadcaster.getInstance().addListener(new ResponseAdapter() {
            @Override
            public void onRoleLogin(ComplexResponse response) {
                received.add(response);
            }

            @Override
            public void onCreateRole(RoleNameMessage message) {
                received.add(message);
            }

            @Override
            public void onChooseNation(ComplexResponse response) {
                received.add(response);
            }
        });
        // Two account replies are already in `received`, so the role-login reply arrives as item
        // 3, at index 2.
        PlayerService player = enter(first, 3);
        ComplexResponse entered = (ComplexResponse) received.get(2);
        assertEquals(1, entered.getResult());
        assertTrue(entered.isNeedCreateRole());

        // The login port makes the role name differ from one run to the next.
        String name = "role" + loginPort;
        player.getSender().createRole(name);
        await(received, 4);
        RoleNameMessage created = (RoleNameMessage) received.get(3);
        assertEquals(1, created.getResult());
        assertFalse(created.isNameExists());
        player.getSender().joinNation(name, 1, 2, false, 1);
        await(received, 5);
        ComplexResponse joined = (ComplexResponse) received.get(4);
        assertEquals(1, joined.getResult());
        assertEquals(2, joined.getNationId());

        // The second account enters as the sixth reply. Creating a role with the same name then
        // reports that the name exists and carries a message.
        PlayerService other = enter(second, 6);
        other.getSender().createRole(name);
        await(received, 7);
        RoleNameMessage taken = (RoleNameMessage) received.get(6);
        assertTrue(taken.isNameExists());
        assertNotNull(taken.getMessage());
        player.close();
        other.close();
    }

    @Test
    public void closedPortReportsConnectFailed() throws IOException, InterruptedException {
        WorldService world = new WorldService(new ResponseHandler());
        world.addConnectionListener(connection);
        // A freshly freed port has nothing listening on it, so the connection attempt is reported
        // as a failure rather than an error.
        world.connect("127.0.0.1", freePort());
        await(events, 1);
        assertEquals("failed", events.get(0));
    }

    @Test
    public void droppedConnectionReportsConnectError() throws InterruptedException {
        loginServer();
        // Stopping the server drops the open connection, which arrives as a second event after
        // "connected".
        server.stop();
        await(events, 2);
        assertEquals("error", events.get(1));
    }
}
