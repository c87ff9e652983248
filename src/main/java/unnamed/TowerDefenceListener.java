/*
 * Handles a battle result while the tower defence list is open. It pops the top view. On success
 * it concatenates the script parts in order into one string for a new battlefield view; on failure
 * it shows the server's message in an info dialog.
 */
package unnamed;

import com.lorlevo.battle.view.BattleFieldView;
import com.lorlevo.practise.view.TowerDefenceListView;
import com.lorlevo.view.InfoDialogView;

public class TowerDefenceListener extends ResponseAdapter {
   final TowerDefenceListView view;

   public TowerDefenceListener(TowerDefenceListView view) {
      this.view = view;
   }

   @Override
   public void onBattleResult(BattleScriptPacket packet) {
      this.view.getViewStack().remove(this.view.getViewStack().top());
      if(packet.getResult() == 1) {
         StringBuffer buffer = new StringBuffer();

         for(int i = 0; i < packet.getParts().length; ++i) {
            buffer.append(packet.getParts()[i]);
         }

         this.view.getViewStack().push(new BattleFieldView(buffer.toString(), true));
      } else {
         this.view.getViewStack().push(new InfoDialogView(packet.getMessage()));
      }

   }
}
