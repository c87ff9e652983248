package unnamed;

/**
 * Keeps the user name from the login reply and passes it on when refreshed.
 */
public class UserNameManager {

   private static UserNameManager instance;
   String userName;
   private ResponseAdapter listener = new UserNameListener(this);

   /**
    * Registration happens once, when getInstance first creates the instance.
    */
   private UserNameManager() {
      ListenerBroadcaster.getInstance().addListener(this.listener);
   }

   public static UserNameManager getInstance() {
      if(instance == null) {
         instance = new UserNameManager();
      }
      return instance;
   }
}
