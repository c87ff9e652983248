/*
 * Handles a battle result while the practise defence view is open. It pops the top view. On
 * success it joins the script parts and opens a battlefield view; on failure it shows the server's
 * message in an info dialog.
 */
package unnamed;

import com.lorlevo.battle.view.BattleFieldView;
import com.lorlevo.practise.view.PractiseDefenceView;
import com.lorlevo.view.InfoDialogView;

public class PractiseDefenceListener extends ResponseAdapter {
   final PractiseDefenceView view;

   public PractiseDefenceListener(PractiseDefenceView view) {
      this.view = view;
   }

   @Override
   public void onBattleResult(BattleScriptPacket packet) {
      this.view.getViewStack().remove(this.view.getViewStack().top());
      if(packet.getResult() == 1) {
         StringBuffer buffer = new StringBuffer();

         // Parts are joined in order with no separator, so "ab" and "cd" give "abcd".
         for(int i = 0; i < packet.getParts().length; ++i) {
            buffer.append(packet.getParts()[i]);
         }

         this.view.getViewStack().push(new BattleFieldView(buffer.toString(), true));
      } else {
         this.view.getViewStack().push(new InfoDialogView(packet.getMessage()));
      }

   }
}
