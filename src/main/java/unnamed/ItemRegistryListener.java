/*
 * Updates ItemRegistry from server traffic. Login and load replies set the current record, the
 * items and the loaded flag. Change messages add, replace or remove one item, and a current-record
 * message swaps the record. A cleared-flag message with result 1 resets loaded. A reply without a
 * query record leaves the items and the record as they were.
 */
package unnamed;

class ItemRegistryListener extends ResponseAdapter {
   final ItemRegistry registry;

   ItemRegistryListener(ItemRegistry registry) {
      this.registry = registry;
   }

   @Override
   public void onItemChange(ItemChangeMessage message) {
      int index;
      // Before a login reply with items, a change starts from an empty list.
      if(this.registry.items == null) {
         this.registry.items = new TimerRecord[0];
      }
      // Actions other than 1, 2 and 3 change nothing beyond the empty-array start.
      switch(message.getAction()) {
      case 1:
         // Appends by copying into an array one longer, so 2 items become 3 with the new one last.
         TimerRecord[] grown = new TimerRecord[this.registry.items.length + 1];
         System.arraycopy(this.registry.items, 0, grown, 0, this.registry.items.length);
         grown[grown.length - 1] = message.getItem();
         this.registry.items = grown;
         break;
      case 2:
         // Replaces the first entry whose id matches; with no match the array stays as it is.
         for(index = 0; index < this.registry.items.length; ++index) {
            if(this.registry.items[index].getId() == message.getItem().getId()) {
               this.registry.items[index] = message.getItem();
               break;
            }
         }
         break;
      case 3:
         if(this.registry.items.length > 0) {
            // Every entry with the id is dropped; an id not in the array leaves it whole.
            TimerRecord[] shrunk = new TimerRecord[this.registry.items.length];
            int kept = 0;

            for(int i = 0; i < this.registry.items.length; ++i) {
               if(this.registry.items[i].getId() != message.getItem().getId()) {
                  shrunk[kept] = this.registry.items[i];
                  ++kept;
               }
            }

            // Shrinks to the kept entries. For example, 5 entries with two matches give a
            // 3-element array.
            this.registry.items = new TimerRecord[kept];
            System.arraycopy(shrunk, 0, this.registry.items, 0, kept);
         }
      }

   }

   @Override
   public void onCurrentChange(RecordMessage message) {
      // A null message or record leaves the current entry unchanged.
      if(message != null && message.getRecord() != null) {
         this.registry.currentEntry = message.getRecord();
      }

   }

   @Override
   public void onFlagCleared(StatusMessage message) {
      // Only result 1 clears loaded; any other result keeps the flag.
      if(message.getResult() == 1) {
         this.registry.loaded = false;
      }

   }

   @Override
   public void onLoad(SessionState response) {
      this.onResponse(response);
   }

   @Override
   public void onResponse(SessionState response) {
      // The loaded flag follows isEnabled on every successful inactive reply, even one without a
      // query record.
      if(response != null && response.getResult() == 1 && !response.isActive()) {
         if(response.getQuery() != null) {
            this.registry.currentEntry = response.getQuery();
            this.registry.items = response.getCounted();
         }

         this.registry.loaded = response.isEnabled();
      }

   }
}
