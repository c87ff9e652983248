/*
 * Connection outcome callbacks; ConnectionWatcher answers each of the three.
 */
package unnamed;

public interface ConnectionListener {
    void onConnected();

    void onConnectFailed();

    void onConnectError();
}
