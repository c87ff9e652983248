/*
 * Holds the item array, the current record and a loaded flag. ItemRegistryListener writes all
 * three once the private constructor has registered it with the broadcaster. getInstance creates
 * the instance on its first call.
 */
package unnamed;

/**
 * Singleton that maintains a cached registry of items, handling
 * add/update/remove changes from server messages.
 */
public class ItemRegistry {

   private static ItemRegistry instance;
   RecordItem currentEntry;
   TimerRecord[] items;
   boolean loaded;
   private ResponseAdapter listener = new ItemRegistryListener(this);

   private ItemRegistry() {
      ListenerBroadcaster.getInstance().addListener(this.listener);
   }

   public static ItemRegistry getInstance() {
      if(instance == null) {
         instance = new ItemRegistry();
      }

      return instance;
   }

   /**
    * Linear scan that returns the first item with the id, or null when none matches or the array
    * has not arrived yet.
    */
   public TimerRecord findItem(int id) {
      for(int i = 0; this.items != null && i < this.items.length; ++i) {
         if(this.items[i].getId() == id) {
            return this.items[i];
         }
      }

      return null;
   }

   public RecordItem getCurrentEntry() {
      return this.currentEntry;
   }

   public boolean isLoaded() {
      return this.loaded;
   }
}
