/*
 * Keeps ItemCache's array in step with the server. A successful, inactive login or load reply that
 * carries items replaces the whole array. Change messages add, replace or remove single entries.
 * Adds and removes assign a new array, while a replace writes into the existing one.
 */
package unnamed;

class ItemCacheListener extends ResponseAdapter {
   final ItemCache holder;

   ItemCacheListener(ItemCache holder) {
      this.holder = holder;
   }

   @Override
   public void onItemChange(ItemChangeMessage message) {
      int action;
      if(message != null && message.getItem() != null) {
         action = message.getAction();
         TimerRecord item = message.getItem();
         if(item != null) {
            // Actions other than 1, 2 and 3 leave the array untouched.
            switch(action) {
            // Action 1 appends. A null array becomes a one-element array; otherwise the items are
            // copied into an array one longer, so length 3 becomes 4 with the new item at index 3.
            case 1:
               if(this.holder.items == null) {
                  this.holder.items = new TimerRecord[]{item};
               } else {
                  TimerRecord[] grown = new TimerRecord[this.holder.items.length + 1];
                  System.arraycopy(this.holder.items, 0, grown, 0, this.holder.items.length);
                  grown[grown.length - 1] = item;
                  this.holder.items = grown;
               }
               break;
            // Action 2 replaces the first entry with a matching id. With no match or no array,
            // nothing changes; the return ends the method just as a break would.
            case 2:
               if(this.holder.items != null) {
                  for(int i = 0; i < this.holder.items.length; ++i) {
                     if(this.holder.items[i].getId() == item.getId()) {
                        this.holder.items[i] = item;
                        break;
                     }
                  }
               }

               return;
            case 3:
               if(this.holder.items != null) {
                  // Every entry with the id is dropped; an id not in the array leaves it whole.
                  TimerRecord[] shrunk = new TimerRecord[this.holder.items.length];
                  int kept = 0;

                  for(int i = 0; i < this.holder.items.length; ++i) {
                     if(this.holder.items[i].getId() != item.getId()) {
                        shrunk[kept] = this.holder.items[i];
                        ++kept;
                     }
                  }

                  // Trims to the kept count. For example, 4 entries with one match give kept = 3
                  // and a 3-element array.
                  this.holder.items = new TimerRecord[kept];
                  System.arraycopy(shrunk, 0, this.holder.items, 0, kept);
               }
            }
         }
      }

   }

   @Override
   public void onLoad(SessionState response) {
      this.onResponse(response);
   }

   @Override
   public void onResponse(SessionState response) {
      // Only a reply with result 1 that is not active and has a non-null list replaces the array;
      // any other reply keeps the current items.
      if(response != null && response.getResult() == 1 && !response.isActive() && response.getCounted() != null) {
         this.holder.items = response.getCounted();
      }

   }
}
