/*
 * Fills an item rank row from its owner view: the item name for 道具名, the chapter-stage text for
 * 关卡名, the count as a string for 数量, and null for other names.
 */
package unnamed;

import com.lzlm.component.TextComponent;

class ItemRankTextProvider implements TextValueProvider {
   final PractiseItemRankView owner;

   ItemRankTextProvider(PractiseItemRankView owner) {
      this.owner = owner;
   }

   @Override
   public String getText(TextComponent component) {
      return "道具名".equals(component.getName())?this.owner.itemName:("关卡名".equals(component.getName())?this.owner.levelText:("数量".equals(component.getName())?String.valueOf(this.owner.rankData.getCount()):null));
   }
}
