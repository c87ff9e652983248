/*
 * Answers the two requests made from the practise info view by swapping screens on its view stack.
 * Each handler first pops the top view. On success it also removes the info view and pushes the
 * defence or tower view. On failure it leaves the stack and shows the message.
 */
package unnamed;

import com.lorlevo.practise.view.PractiseDefenceView;
import com.lorlevo.practise.view.PractiseInfoView;
import com.lorlevo.practise.view.TowerView;
import com.lorlevo.view.InfoDialogView;

public class PractiseInfoListener extends ResponseAdapter {
   final PractiseInfoView view;

   public PractiseInfoListener(PractiseInfoView view) {
      this.view = view;
   }

   @Override
   public void onDefenceInfo(DefenceListPacket packet) {
      this.view.getViewStack().remove(this.view.getViewStack().top());
      if(packet.getResult() == 1) {
         // This second pop is unconditional, so the info view must sit directly below the view
         // just removed.
         this.view.getViewStack().remove(this.view.getViewStack().top());
         // The new defence view takes the level read from the info view, plus the packet's entries
         // and stacks.
         this.view.getViewStack().push(new PractiseDefenceView(PractiseInfoView.getLevel(this.view), packet.getEntries(), packet.getStacks()));
      } else {
         this.view.getViewStack().push(new InfoDialogView(packet.getMessage()));
      }

   }

   @Override
   public void onTowerInfo(ActorData data) {
      this.view.getViewStack().remove(this.view.getViewStack().top());
      if(data.getResult() == 1) {
         // Unlike the defence case, a second view is removed only if it is an info view.
         if(this.view.getViewStack().top() instanceof PractiseInfoView) {
            this.view.getViewStack().remove(this.view.getViewStack().top());
         }

         this.view.getViewStack().push(new TowerView(data));
      } else {
         this.view.getViewStack().push(new InfoDialogView(data.getMessage()));
      }

   }
}
