/*
 * Player ranking row built from practise_player_rank_row.bin. RankView loads the tree and calls
 * populate, which hooks one shared text provider into the name and level fields so that they read
 * the tile data when drawn.
 */
package unnamed;

import com.lzlm.component.TextComponent;

import java.util.Hashtable;

public class PlayerRankView extends RankView {
   private final String playerNameKey = "玩家名";
   private final String levelKey = "关卡";
   TileData rankData;

   public PlayerRankView(int rank, TileData rankData) {
      super(rank, "practise_player_rank_row.bin");
      this.rankData = rankData;
   }

   @Override
   protected void populate(ComponentTree tree, Hashtable images) {
      PlayerRankTextProvider provider = new PlayerRankTextProvider(this);
      ((TextComponent)tree.getComponent(levelKey)).setTextProvider(provider);
      ((TextComponent)tree.getComponent(playerNameKey)).setTextProvider(provider);
   }
}
