/*
 * Stores the name from a successful, inactive login or load reply on UserNameManager. It copies
 * that name into AccountStore whenever a refresh signal arrives, whatever the signal holds.
 */
package unnamed;

class UserNameListener extends ResponseAdapter {
   final UserNameManager manager;

   UserNameListener(UserNameManager manager) {
      this.manager = manager;
   }

   @Override
   public void onRefresh(SignalMessage message) {
      // The stored name stays null until a qualifying reply has arrived.
      AccountStore.getInstance().setUserName(this.manager.userName);
   }

   @Override
   public void onLoad(SessionState response) {
      this.onResponse(response);
   }

   @Override
   public void onResponse(SessionState response) {
      if(response.getResult() == 1 && !response.isActive()) {
         this.manager.userName = response.getName();
      }

   }
}
