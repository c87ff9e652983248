/*
 * One row of the practise chapter list. load builds the row from practise_info_row.bin and chooses
 * its opened or its locked sub-panel from the player's progress. draw then paints that sub-panel
 * with focus matching the selection. Only the opened panel gets providers, which read the chapter
 * number and names from the level data.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lzlm.component.NumberComponent;
import com.lzlm.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

public class PractiseChapterPanel {

   private UiComponent panel;
   private final String lockedLabel = "未开启";
   private final String openedLabel = "开启";
   private final String chapterLabel = "章节";
   private final String chapterNameLabel = "章节名";
   private final String levelNameLabel = "关卡名";
   PractiseLevel data;

   public PractiseChapterPanel(PractiseLevel data) {
      this.data = data;
   }

   public PractiseLevel getData() {
      return this.data;
   }

   public void load(int progress, int column, int row, Hashtable images) {
      try {
         ComponentTree tree = new ComponentTree(GameMIDlet.getUiPath() + "practise_info_row.bin", images, ResourceLoader.getInstance());
         ComponentBinder.bind(tree, images);
         // A progress equal to or above the level's chapter opens it. For example, progress 3
         // opens chapters 1 to 3 and locks chapter 4.
         if(progress >= this.data.getChapter()) {
            ChapterTextProvider textProvider = new ChapterTextProvider(this);
            ((TextComponent)tree.getComponent(this.chapterNameLabel)).setTextProvider(textProvider);
            ((TextComponent)tree.getComponent(this.levelNameLabel)).setTextProvider(textProvider);
            ChapterNumberProvider numberProvider = new ChapterNumberProvider(this);
            ((NumberComponent)tree.getComponent(this.chapterLabel)).setNumberSource(numberProvider);
            this.panel = tree.getComponent(this.openedLabel);
         } else {
            this.panel = tree.getComponent(this.lockedLabel);
         }
      } catch (IOException e) {
         // After a failed read the panel stays unset, so draw needs a successful load first.
         e.printStackTrace();
      }

   }

   public void draw(GameGraphics g, int x, int y, boolean selected) {
      if(selected) {
         this.panel.focus();
      } else {
         this.panel.unfocus();
      }

      // Subtracts the panel's own offset so that its top-left lands at x, y. For example, a panel
      // at 10,4 drawn at 50,20 is painted with origin 40,16.
      this.panel.paint(g, x - this.panel.getX(), y - this.panel.getY());
   }
}
