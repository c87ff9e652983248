/*
 * Gives the 排名 field its owner's rank as a decimal string, so 4 becomes "4"; other fields get
 * null.
 */
package unnamed;

import com.lzlm.component.TextComponent;

class RankTextProvider implements TextValueProvider {
   final RankView owner;

   RankTextProvider(RankView owner) {
      this.owner = owner;
   }

   @Override
   public String getText(TextComponent component) {
      return "排名".equals(component.getName())?String.valueOf(this.owner.rank):null;
   }
}
