package unnamed;

import com.lorlevo.practise.view.PractiseInfoView;
import com.lorlevo.practise.view.PractiseRankView;
import com.lorlevo.view.InfoDialogView;

/**
 * Handles the practise rankings for the practise info view: the players by the chapter reached, the
 * items won by the stage that gave them; one row a place, first place first.
 */
public class PractiseRankListener extends ResponseAdapter {
   final PractiseInfoView view;

   public PractiseRankListener(PractiseInfoView view) {
      this.view = view;
   }

   @Override
   public void visit(MapLayerData packet) {
      this.view.getViewStack().remove(this.view.getViewStack().top());
      if(packet.getResult() == 1) {
         RankView[] rows = new RankView[packet.getTiles().length];
         for(int i = 0; i < rows.length; ++i) {
            rows[i] = new PlayerRankView(i + 1, packet.getTiles()[i]);
         }

         this.view.getViewStack().push(new PractiseRankView(rows));
      } else {
         this.view.getViewStack().push(new InfoDialogView(packet.getMessage()));
      }
   }

   @Override
   public void visit(MapData packet) {
      this.view.getViewStack().remove(this.view.getViewStack().top());
      if(packet.getResult() == 1) {
         RankView[] rows = new RankView[packet.getRecords().length];
         for(int i = 0; i < rows.length; ++i) {
            rows[i] = new PractiseItemRankView(i + 1, packet.getRecords()[i]);
         }

         this.view.getViewStack().push(new PractiseRankView(rows));
      } else {
         this.view.getViewStack().push(new InfoDialogView(packet.getMessage()));
      }
   }
}
