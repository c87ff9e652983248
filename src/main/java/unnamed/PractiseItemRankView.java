/*
 * Item ranking row built from practise_item_rank_row.bin. populate works out the chapter-stage
 * text and the item name before it attaches one provider to the item, level and count fields, so
 * the row shows those values when drawn.
 */
package unnamed;

import com.lzlm.component.TextComponent;

import java.util.Hashtable;

public class PractiseItemRankView extends RankView {
   String levelText;
   String itemName;
   private final String levelNameKey = "关卡名";
   private final String itemNameKey = "道具名";
   private final String countKey = "数量";
   TileRecord rankData;

   public PractiseItemRankView(int rank, TileRecord rankData) {
      super(rank, "practise_item_rank_row.bin");
      this.rankData = rankData;
   }

   @Override
   protected void populate(ComponentTree tree, Hashtable images) {
      // Joins chapter and stage with a dash, so chapter 2, stage 5 give "2-5".
      this.levelText = this.rankData.getStage().getChapterNumber() + "-" + this.rankData.getStage().getStageNumber();
      // A non-empty item key is looked up in ItemInfoRegistry. The prop key is tried in
      // ItemShopManager only when the item key is null or empty, so an item key that finds nothing
      // does not fall back. With no match, itemName stays null.
      if(this.rankData.getItemKey() != null && !"".equals(this.rankData.getItemKey())) {
         ComplexItem itemEntry = ItemInfoRegistry.getInstance().find(this.rankData.getItemKey());
         if(itemEntry != null) {
            this.itemName = itemEntry.getName();
         }
      } else if(this.rankData.getPropKey() != null) {
         ShopItem propEntry = ItemShopManager.getInstance().getItem(this.rankData.getPropKey());
         if(propEntry != null) {
            this.itemName = propEntry.getName();
         }
      }

      ItemRankTextProvider provider = new ItemRankTextProvider(this);
      ((TextComponent)tree.getComponent(this.itemNameKey)).setTextProvider(provider);
      ((TextComponent)tree.getComponent(this.levelNameKey)).setTextProvider(provider);
      ((TextComponent)tree.getComponent(this.countKey)).setTextProvider(provider);
   }
}
