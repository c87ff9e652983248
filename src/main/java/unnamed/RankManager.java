/*
 * Both fields stay null until RankListener, which the private constructor registers with the
 * broadcaster, receives a successful reply. getInstance creates the instance on its first call.
 */
package unnamed;

/**
 * Singleton that keeps the practise level list and the current rank
 * received from the server.
 */
public class RankManager {

   private static RankManager instance;
   PractiseLevelList practiseLevels;
   OptionalPayload currentRank;
   private ResponseAdapter listener = new RankListener(this);

   private RankManager() {
      ListenerBroadcaster.getInstance().addListener(this.listener);
   }

   public static RankManager getInstance() {
      if(instance == null) {
         instance = new RankManager();
      }

      return instance;
   }

   /**
    * Returns the first level whose chapter matches, or null when none does or no list has arrived.
    */
   public PractiseLevel findLevel(int chapter) {
      if(this.practiseLevels == null) {
         return null;
      } else {
         for(int i = 0; i < this.practiseLevels.getLevels().length; ++i) {
            if(this.practiseLevels.getLevels()[i].getChapter() == chapter) {
               return this.practiseLevels.getLevels()[i];
            }
         }

         return null;
      }
   }

   /**
    * Zero until the level list arrives.
    */
   public int getLevelCount() {
      return this.practiseLevels != null?this.practiseLevels.getLevels().length:0;
   }

   public OptionalPayload getCurrentRank() {
      return this.currentRank;
   }
}
