package unnamed;

/**
 * Singleton that maintains a cached collection of items, handling
 * adds, updates, and removes from server messages.
 */
public class ItemCache {

   private static ItemCache instance;
   TimerRecord[] items;
   private ResponseAdapter listener = new ItemCacheListener(this);

   private ItemCache() {
      ListenerBroadcaster.getInstance().addListener(this.listener);
   }

   public static ItemCache getInstance() {
      if(instance == null) {
         instance = new ItemCache();
      }

      return instance;
   }

   public TimerRecord[] getItems() {
      return this.items;
   }
}
