package unnamed;

/**
 * Singleton that keeps the practise level list and the current rank
 * received from the server.
 */
public class RankManager {

   /**
    * Both fields stay null until a successful first login.
    */
   private static RankManager instance;
   PractiseLevelList rankData;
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
    * Returns the first level whose chapter matches. Returns null before data arrives or when no
    * level matches.
    */
   public PractiseLevel findRank(int chapter) {
      if(this.rankData == null) {
         return null;
      } else {
         for(int i = 0; i < this.rankData.getLevels().length; ++i) {
            if(this.rankData.getLevels()[i].getChapter() == chapter) {
               return this.rankData.getLevels()[i];
            }
         }

         return null;
      }
   }

   /**
    * Returns 0 before any rank data is received.
    */
   public int getRankCount() {
      return this.rankData != null?this.rankData.getLevels().length:0;
   }

   public OptionalPayload getCurrentRank() {
      return this.currentRank;
   }
}
