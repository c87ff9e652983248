/*
 * Answers text requests from the chapter panel's fields: the owner level's chapter name for 章节名,
 * its level name for 关卡名, and null for any other component.
 */
package unnamed;

import com.lzlm.component.TextComponent;

class ChapterTextProvider implements TextValueProvider {
   final PractiseChapterPanel owner;

   ChapterTextProvider(PractiseChapterPanel owner) {
      this.owner = owner;
   }

   @Override
   public String getText(TextComponent component) {
      return "章节名".equals(component.getName())?this.owner.data.getChapterName():("关卡名".equals(component.getName())?this.owner.data.getLevelName():null);
   }
}
