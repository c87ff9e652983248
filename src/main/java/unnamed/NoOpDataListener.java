/*
 * Both callbacks ignore their argument, so a subclass overrides only the one it needs.
 */
package unnamed;

/**
 * Empty implementation of StatusListener.
 */
public class NoOpDataListener implements StatusListener {

   @Override
   public void onStatus(StatusMessage message) {}

   @Override
   public void onChunk(ChunkData chunk) {}
}
