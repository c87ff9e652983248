/*
 * Base for a ranking list row. load reads the layout named by the subclass and lets populate
 * attach its providers. It takes the 行 component as the panel at the given width, shows the marker
 * for the rank and adds the rank text. draw paints the panel with focus set from the selection.
 * getRowHeight and draw both need a completed load.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lzlm.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

public abstract class RankView {
   private UiComponent panel;
   private final String rankTitleKey = "排名";
   private final String[] rankNames = new String[]{"第一", "第二", "第三", "普通"};
   private final String rowKey = "行";
   int rank;
   private String fileName;

   public RankView(int rank, String fileName) {
      this.rank = rank;
      this.fileName = fileName;
   }

   public int getRowHeight() {
      return this.panel.getHeight();
   }

   protected abstract void populate(ComponentTree tree, Hashtable images);

   public void draw(GameGraphics g, int x, int y, boolean selected) {
      if(selected) {
         this.panel.focus();
      } else {
         this.panel.unfocus();
      }

      // Subtracts the panel's own offset so that its top-left lands at x, y.
      this.panel.paint(g, x - this.panel.getX(), y - this.panel.getY());
   }

   public void load(Hashtable images, int width) {
      try {
         ComponentTree tree = new ComponentTree(GameMIDlet.getUiPath() + this.fileName, images, ResourceLoader.getInstance());
         ComponentBinder.bind(tree, images);
         // populate runs before the panel is taken and before the rank provider is attached, so
         // subclasses work on the freshly bound tree.
         this.populate(tree, images);
         this.panel = tree.getComponent(this.rowKey);
         this.panel.setWidth(width);

         // the first three places have their own marks, all others share the last one
         for(int i = 0; i < this.rankNames.length; ++i) {
            // For example, rank 2 shows only 第二, rank 4 or higher shows 普通, and rank 0 or below
            // shows no marker.
            if(i < this.rankNames.length - 1) {
               tree.getComponent(this.rankNames[i]).setVisible(this.rank == i + 1);
            } else {
               tree.getComponent(this.rankNames[i]).setVisible(this.rank >= this.rankNames.length);
            }
         }

         RankTextProvider provider = new RankTextProvider(this);
         ((TextComponent)tree.getComponent(this.rankTitleKey)).setTextProvider(provider);
      } catch (IOException e) {
         // After a failed read the panel stays unset, so draw and getRowHeight need a successful
         // load first.
         e.printStackTrace();
      }

   }
}
