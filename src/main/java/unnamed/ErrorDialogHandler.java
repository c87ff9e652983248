/*
 * Reacts to connection errors by reshaping the view stack, reading messages and the reconnecting
 * flag from the shared ConnectionState. An error without a message offers a reconnect dialog. An
 * error with a message sends the user home and shows it in an info dialog. After a reconnect,
 * showPendingInfo and resendVersion act only while the flag is set.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;

class ErrorDialogHandler implements ConnectionErrorListener {
   final ConnectionState state;
   final ViewManager views;

   ErrorDialogHandler(ConnectionState state, ViewManager views) {
      this.state = state;
      this.views = views;
   }

   @Override
   public void showError() {
      // A loading view left on top is removed first, so it does not stay underneath the dialog.
      if(this.views.top() instanceof LoadingView) {
         this.views.remove(this.views.top());
      }

      if(this.state.errorMessage == null) {
         this.views.push(new ConfirmDialogView(new ConfirmDialogListener(this)));
      } else {
         this.views.clear();
         this.views.push(HomeScreen.create());
         this.views.push(new InfoDialogView(this.state.errorMessage));
      }

      // Cleared so that a later error without a new message gets the reconnect dialog and does not
      // repeat this text.
      this.state.errorMessage = null;
   }

   @Override
   public void showPendingInfo() {
      // Runs only after the user chose to reconnect. It then returns home, shows the pending info
      // and clears the flag, so it acts once per reconnect.
      if(this.state.reconnecting) {
         this.views.clear();
         this.views.push(HomeScreen.create());
         this.views.push(new InfoDialogView(this.state.infoMessage));
         this.state.reconnecting = false;
      }

   }

   @Override
   public void resendVersion() {
      // Sends the client version only during a reconnect. The flag stays set here for
      // showPendingInfo to clear.
      if(this.state.reconnecting) {
         GameMIDlet.getPlayerData().getSender().sendVersion(GameMIDlet.version);
      }

   }
}
