/*
 * Supplies the number for the chapter panel's numeric component: the chapter of the owner's level
 * when the component is named 章节, otherwise null.
 */
package unnamed;

import com.lzlm.component.NumberComponent;

class ChapterNumberProvider implements NumberFormatter {
   final PractiseChapterPanel owner;

   ChapterNumberProvider(PractiseChapterPanel owner) {
      this.owner = owner;
   }

   @Override
   public String formatNumber(NumberComponent component) {
      return "章节".equals(component.getName())?String.valueOf(this.owner.data.getChapter()):null;
   }
}
