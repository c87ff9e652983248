// Stand-in for the game's login server, game server and status service, for local runs and tests: all speak the
// client's framed wire protocol on 127.0.0.1; the servers answer from a small in-memory state (accounts, role
// names, nations), the status service sends a status message and counts the client's heartbeats.
package standin;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import unnamed.ClientHub;

public class GameServerStandIn {
  /** Handles one request of a connection: returns the reply payload (id first), or null for no reply. */
  interface Handler {
    byte[] handle(int packetId, DataInputStream body) throws IOException;

    /** Payloads pushed after the last reply (the login state after entering the game); none by default. */
    default java.util.List<byte[]> pushes() {
      return java.util.Collections.emptyList();
    }

    /** The payload sent as soon as a client connects; none by default. */
    default byte[] greeting() throws IOException {
      return null;
    }

    /** The connection has ended. */
    default void closed() {
    }
  }

  static final String HOST = "127.0.0.1";
  /** The id of the open game server in the server list. */
  static final int SERVER_ID = 1;
  /** The server list, all on the one game port: id, name, display name, status (0 ok, 1 maintenance, 2 full). */
  static final Object[][] SERVERS = {
      {SERVER_ID, "1区", "本地服务器", 0}, {2, "2区", "维护中的服务器", 1}, {3, "3区", "爆满的服务器", 2}};
  static final String DOWNLOAD_URL = "http://127.0.0.1:18080/download/lszb.apk";

  private final int loginPort;
  private final int gamePort;
  private final int dataPort;
  private final Accounts accounts = new Accounts();
  private final GiftCards giftCards = new GiftCards();
  public final MailDesk mailDesk = new MailDesk();
  public final BattleDesk battle = new BattleDesk();
  public final ArenaDesk arena = new ArenaDesk(battle);
  public final ChargeDesk chargeDesk = new ChargeDesk();
  public final ShopDesk shopDesk = new ShopDesk();
  public final PractiseDesk practise = new PractiseDesk(battle);
  private final Set<Socket> clients = ConcurrentHashMap.newKeySet();
  private final Set<Thread> threads = ConcurrentHashMap.newKeySet();
  private final AtomicInteger heartbeats = new AtomicInteger();
  private final AtomicReference<Accounts.Account> keptPlayer = new AtomicReference<>();
  private volatile String currentVersion;
  private volatile boolean allowFullServer;
  private volatile boolean stopped;
  private ServerSocket loginSocket;
  private ServerSocket gameSocket;
  private ServerSocket dataSocket;

  /** With the status service on a free port. */
  public GameServerStandIn(int loginPort, int gamePort) {
    this(loginPort, gamePort, 0);
  }

  /** dataPort: the status service's port (ip.txt's dataPort, 19002). */
  public GameServerStandIn(int loginPort, int gamePort, int dataPort) {
    this.loginPort = loginPort;
    this.gamePort = gamePort;
    this.dataPort = dataPort;
    this.currentVersion = "11.03.80." + ClientHub.getBuildNumber();
  }

  /** Binds the three server sockets on 127.0.0.1, then accepts clients on daemon threads. */
  public synchronized void start() throws IOException {
    if (loginSocket != null)
      throw new IllegalStateException("already started");
    stopped = false;
    loginSocket = bind(loginPort);
    try {
      gameSocket = bind(gamePort);
      dataSocket = bind(dataPort);
    } catch (IOException e) {
      closeQuietly(loginSocket);
      closeQuietly(gameSocket);
      loginSocket = null;
      gameSocket = null;
      throw e;
    }
    acceptOn(loginSocket, () -> new LoginServer(this), "standin-login");
    acceptOn(gameSocket, () -> new GameServer(this), "standin-game");
    acceptOn(dataSocket, StatusConnection::new, "standin-status");
  }

  /**
   * Closes both server sockets and every open client connection, then waits (up to 2 s) for the threads to
   * end: a socket closed while a thread is blocked on it is only really released when that thread wakes, so
   * on return the ports refuse connections and the clients have seen their connection end.
   */
  public synchronized void stop() {
    stopped = true;
    closeQuietly(loginSocket);
    closeQuietly(gameSocket);
    closeQuietly(dataSocket);
    for (Socket s : clients)
      drop(s);
    long deadline = System.currentTimeMillis() + 2000;
    for (Thread t : threads) {
      try {
        t.join(Math.max(1, deadline - System.currentTimeMillis()));
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        break;
      }
    }
    loginSocket = null;
    gameSocket = null;
    dataSocket = null;
  }

  /** The bound login port (useful when constructed with port 0). */
  public int getLoginPort() {
    ServerSocket s = loginSocket;
    return s != null ? s.getLocalPort() : loginPort;
  }

  /** The bound game port; this is the port put in the server list. */
  public int getGamePort() {
    ServerSocket s = gameSocket;
    return s != null ? s.getLocalPort() : gamePort;
  }

  /** The heartbeats (201) that the status service has received. */
  public int getHeartbeats() {
    return heartbeats.get();
  }

  public String getCurrentVersion() {
    return currentVersion;
  }

  public void setCurrentVersion(String version) {
    currentVersion = version;
  }

  /** The gift cards it knows; none until a test or a launcher adds them. */
  public GiftCards getGiftCards() {
    return giftCards;
  }

  public Accounts getAccounts() {
    return accounts;
  }

  /** Whether the login reply lets clients enter servers in maintenance or full (off at start). */
  public void setAllowFullServer(boolean allow) {
    allowFullServer = allow;
  }

  boolean isAllowFullServer() {
    return allowFullServer;
  }

  /** Keeps the player of a game connection that dropped, for the client's reconnect. */
  void keepPlayer(Accounts.Account player) {
    keptPlayer.set(player);
  }

  /** The kept player, once: a reconnect's connection goes on with it. */
  Accounts.Account takeKeptPlayer() {
    return keptPlayer.getAndSet(null);
  }

  /** The version rule: an update exists when the client's version differs from the current one. */
  boolean hasUpdate(String clientVersion) {
    return !currentVersion.equals(clientVersion);
  }

  /** The update is forced when the versions differ before the build number ("11.03.80." + build). */
  boolean forceUpdate(String clientVersion) {
    String v = currentVersion;
    return clientVersion == null
        || !v.substring(0, v.lastIndexOf('.') + 1).equals(clientVersion.substring(0, clientVersion.lastIndexOf('.') + 1));
  }

  /** The server list's entry with that id, or null. */
  static Object[] server(int serverId) {
    for (Object[] s : SERVERS)
      if ((Integer) s[0] == serverId)
        return s;
    return null;
  }

  /** Writes the server entry with the given id as ServerInfoReader reads it; false when there is none. */
  boolean writeServer(Wire.Reply r, int serverId) throws IOException {
    Object[] s = server(serverId);
    if (s == null)
      return false;
    r.writeInt(serverId);
    r.opt((String) s[1]);  // name
    r.opt((String) s[2]);  // display name
    r.opt(HOST);           // host
    r.writeInt(getGamePort());
    r.writeInt((Integer) s[3]);            // status
    r.writeBoolean(serverId == SERVER_ID); // recommended
    return true;
  }

  private static ServerSocket bind(int port) throws IOException {
    ServerSocket ss = new ServerSocket();
    ss.setReuseAddress(true);
    try {
      ss.bind(new InetSocketAddress(InetAddress.getByName(HOST), port));
    } catch (IOException e) {
      ss.close();
      throw e;
    }
    return ss;
  }

  private void acceptOn(ServerSocket ss, Supplier<Handler> handlers, String name) {
    daemon(() -> {
      while (!ss.isClosed()) {
        Socket s;
        try {
          s = ss.accept();
        } catch (IOException e) {
          break;
        }
        clients.add(s);
        if (stopped) {
          drop(s);
          break;
        }
        daemon(() -> serve(s, handlers.get()), name + "-client");
      }
    }, name + "-accept");
  }

  private void daemon(Runnable r, String name) {
    Thread t = new Thread(() -> {
      try {
        r.run();
      } finally {
        threads.remove(Thread.currentThread());
      }
    }, name);
    t.setDaemon(true);
    threads.add(t);
    t.start();
  }

  /** Ends a connection at once (the FIN goes out even while a thread is blocked reading it), then closes it. */
  private static void drop(Socket s) {
    try {
      s.shutdownOutput();
    } catch (IOException e) {
      // already closed
    }
    closeQuietly(s);
  }

  private void serve(Socket s, Handler handler) {
    try {
      s.setTcpNoDelay(true);
      DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
      OutputStream out = s.getOutputStream();
      byte[] greeting = handler.greeting();
      if (greeting != null)
        Wire.writeFrame(out, greeting);
      while (true) {
        DataInputStream body = new DataInputStream(new ByteArrayInputStream(Wire.readFrame(in)));
        int id = -1;
        byte[] reply;
        try {
          id = body.readInt();
          reply = handler.handle(id, body);
        } catch (IOException e) {
          System.err.println("standin: malformed request " + id + ": " + e);
          continue;
        }
        if (reply != null)
          Wire.writeFrame(out, reply);
        for (byte[] push : handler.pushes())
          Wire.writeFrame(out, push);
      }
    } catch (IOException e) {
      // connection closed by the client or by stop()
    } finally {
      handler.closed();
      clients.remove(s);
      closeQuietly(s);
    }
  }

  /** A status service connection (PacketDispatcher's): a status message (201) at once, then it counts heartbeats. */
  private final class StatusConnection implements Handler {
    @Override
    public byte[] handle(int packetId, DataInputStream body) {
      if (packetId == 201)
        heartbeats.incrementAndGet();
      return null;
    }

    @Override
    public byte[] greeting() throws IOException {
      return new Wire.Reply(201).base(1, null).bytes();
    }
  }

  private static void closeQuietly(java.io.Closeable c) {
    if (c == null)
      return;
    try {
      c.close();
    } catch (IOException e) {
      // ignore
    }
  }

  public static void main(String[] args) throws Exception {
    GameServerStandIn server = new GameServerStandIn(19000, 19001, 19002);
    server.getGiftCards().add("88888888");
    server.start();
    System.out.println("standin: login server on " + HOST + ":" + server.getLoginPort() + ", game server on "
        + HOST + ":" + server.getGamePort() + ", status service on " + HOST + ":" + server.dataSocket.getLocalPort()
        + ", version " + server.getCurrentVersion());
    Thread.currentThread().join();
  }
}
