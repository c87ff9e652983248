package unnamed;

/**
 * Told of a message by its type, error code and count.
 */
public interface MessageListener {

   void onMessage(int type, int errorCode, int count, String message);
}
