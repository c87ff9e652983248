/*
 * Drives the confirm dialog that ErrorDialogHandler pushes after a connection error that has no
 * message. Both buttons reshape the handler's view stack.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.LoadingView;

class ConfirmDialogListener extends ConfirmCallback {
   final ErrorDialogHandler handler;

   ConfirmDialogListener(ErrorDialogHandler handler) {
      this.handler = handler;
   }

   @Override
   public String getMessage() {
      return this.handler.state.confirmMessage;
   }

   @Override
   public void onConfirm(ConfirmDialogView view) {
      this.handler.views.push(new LoadingView());
      this.handler.state.reconnecting = true;
      GameMIDlet.getPlayerData().reconnect();
   }

   @Override
   public void onCancel(ConfirmDialogView view) {
      this.handler.views.clear();
      this.handler.views.push(HomeScreen.create());
   }
}
