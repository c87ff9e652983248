/*
 * Fills a player rank row from the owner's rank data: the player name for 玩家名, the level number as
 * text for 关卡, and null for other components.
 */
package unnamed;

import com.lzlm.component.TextComponent;

class PlayerRankTextProvider implements TextValueProvider {
   final PlayerRankView owner;

   PlayerRankTextProvider(PlayerRankView owner) {
      this.owner = owner;
   }

   @Override
   public String getText(TextComponent component) {
      return "玩家名".equals(component.getName())?this.owner.rankData.getPlayerName():("关卡".equals(component.getName())?String.valueOf(this.owner.rankData.getLevel()):null);
   }
}
