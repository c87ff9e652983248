/*
 * connect closes any earlier connection and stores a new unconnected Socket as the current one
 * under the lock. It then starts a thread that connects and loops reading frames. Every frame or
 * event is posted to UiTaskQueue and dropped when it runs unless its socket is still the current
 * one, so a replaced or closed connection stops reaching handleStream and the listeners. Outgoing
 * bytes go through the PacketSender from getChannel. Until a connection succeeds, output stays
 * null and writes are dropped.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Vector;

// One socket to host:port. A reader thread reads each frame (int length, int key, payload) and hands it to
// handleStream on the game thread; connection events reach the listeners there too.
public abstract class StreamConnectionService {
    /**
     * Connect timeout in milliseconds; when it runs out, connect throws and the listeners get the
     * connect-failed event.
     */
    private static final int CONNECT_TIMEOUT = 10000;
    private static final long IDLE_MILLIS = 30000L;
    private final Vector listeners = new Vector();
    private Socket socket;
    private DataOutputStream output;
    private String host;
    private int port;

    private final PacketSender channel = new PacketSender() {
        public void send(byte[] frame) {
            write(frame);
        }
    };

    /**
     * After each heartbeat the timer is armed again, so heartbeats keep going out every
     * IDLE_MILLIS while nothing else is written.
     */
    private final Runnable heartbeat = new Runnable() {
        public void run() {
            sendHeartbeat();
            restartIdleTimer();
        }
    };

    protected abstract void handleStream(DataInputStream stream) throws IOException;

    // Sends the heartbeat; called when the line has been idle.
    protected abstract void sendHeartbeat();

    protected PacketSender getChannel() {
        return channel;
    }

    public void addConnectionListener(ConnectionListener listener) {
        listeners.addElement(listener);
    }

    public void removeConnectionListener(ConnectionListener listener) {
        listeners.removeElement(listener);
    }

    public void connect(String host, int port) {
        // Closing first cancels the pending heartbeat and clears socket, so frames and events
        // still queued from the old connection fail isCurrent and are ignored.
        close();
        this.host = host;
        this.port = port;
        // Only created here; the blocking connect happens on the reader thread.
        final Socket connecting = new Socket();
        synchronized (this) {
            socket = connecting;
        }
        new Thread(new Runnable() {
            public void run() {
                readFrames(connecting);
            }
        }).start();
    }

    public void reconnect() {
        connect(host, port);
    }

    // Starts the idle time again: the heartbeat goes out when nothing has been sent for a while.
    public void restartIdleTimer() {
        UiTaskQueue.getInstance().remove(heartbeat);
        UiTaskQueue.getInstance().postDelayed(heartbeat, IDLE_MILLIS);
    }

    /**
     * Closing the socket makes a blocked read on the reader thread throw, which ends its loop; the
     * lost event it posts is ignored because socket no longer matches.
     */
    public synchronized void close() {
        UiTaskQueue.getInstance().remove(heartbeat);
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
            }
        }
        socket = null;
        output = null;
    }

    private synchronized boolean isCurrent(Socket connection) {
        return socket == connection;
    }

    private void write(byte[] frame) {
        synchronized (this) {
            if (output == null || frame == null) {
                return;
            }
            try {
                // Write and flush happen under the lock, so frames sent from different threads
                // never interleave on the stream.
                output.write(frame);
                output.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        restartIdleTimer();
    }

    private void readFrames(final Socket connection) {
        DataInputStream in;
        try {
            connection.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT);
            in = new DataInputStream(new BufferedInputStream(connection.getInputStream()));
            // Checked under the lock: if close or a newer connect replaced socket during the
            // connect, this connection is closed without any event and output is left alone.
            synchronized (this) {
                if (socket != connection) {
                    connection.close();
                    return;
                }
                output = new DataOutputStream(connection.getOutputStream());
            }
        } catch (IOException e) {
            notifyListeners(connection, 1);
            return;
        }
        notifyListeners(connection, 0);
        try {
            while (true) {
                int length = in.readInt();
                int key = in.readInt();
                if (length < 0) {
                    throw new IOException("Invalid packet size: " + length);
                }
                // The 8-byte header is written back big-endian ahead of the payload so
                // handleStream reads length and key again. For example, length 5 and key 258 give
                // bytes 0 0 0 5 0 0 1 2 and a 13-byte array.
                final byte[] frame = new byte[8 + length];
                frame[0] = (byte) (length >>> 24);
                frame[1] = (byte) (length >>> 16);
                frame[2] = (byte) (length >>> 8);
                frame[3] = (byte) length;
                frame[4] = (byte) (key >>> 24);
                frame[5] = (byte) (key >>> 16);
                frame[6] = (byte) (key >>> 8);
                frame[7] = (byte) key;
                // Blocks until all length bytes arrive; an early end of stream throws and becomes
                // the lost event.
                in.readFully(frame, 8, length);
                UiTaskQueue.getInstance().post(new Runnable() {
                    public void run() {
                        if (!isCurrent(connection)) {
                            return;
                        }
                        try {
                            handleStream(new DataInputStream(new ByteArrayInputStream(frame)));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (IOException e) {
            notifyListeners(connection, 2);
        }
    }

    // Tells the listeners on the game thread: 0 connected, 1 connect failed, 2 connection lost.
    private void notifyListeners(final Socket connection, final int event) {
        UiTaskQueue.getInstance().post(new Runnable() {
            public void run() {
                if (!isCurrent(connection)) {
                    return;
                }
                if (event == 0) {
                    restartIdleTimer();
                } else {
                    close();
                }
                // Iterates a copy, so a listener may add or remove listeners inside its callback
                // without disturbing this loop.
                Vector current = (Vector) listeners.clone();
                for (int i = 0; i < current.size(); i++) {
                    ConnectionListener listener = (ConnectionListener) current.elementAt(i);
                    if (event == 0) {
                        listener.onConnected();
                    } else if (event == 1) {
                        listener.onConnectFailed();
                    } else {
                        listener.onConnectError();
                    }
                }
            }
        });
    }
}
