/*
 * Any call to onMessage is dropped along with its type, code and count.
 */
package unnamed;

/**
 * Empty implementation of MessageListener.
 */
public class NoOpMessageListener implements MessageListener {

   @Override
   public void onMessage(int type, int errorCode, int count, String message) {}
}
