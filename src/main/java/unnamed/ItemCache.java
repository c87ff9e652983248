package unnamed;

/**
 * Singleton that maintains a cached collection of items, handling
 * adds, updates, and removes from server messages.
 */
public class ItemCache {

   private static ItemCache instance;
   CountedExtra[] items;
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

   public CountedExtra[] getItems() {
      return this.items;
   }
}
