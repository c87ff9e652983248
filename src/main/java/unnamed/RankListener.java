/*
 * Feeds RankManager. A successful, inactive login or load reply sets both the practise level list
 * and the current rank, while a rank change message replaces only the rank.
 */
package unnamed;

class RankListener extends ResponseAdapter {
   final RankManager manager;

   RankListener(RankManager manager) {
      this.manager = manager;
   }

   @Override
   public void onRankChange(RankChangeMessage message) {
      // A null message or rank leaves the current rank unchanged.
      if(message != null && message.getRank() != null) {
         this.manager.currentRank = message.getRank();
      }

   }

   @Override
   public void onLoad(SessionState response) {
      this.onResponse(response);
   }

   @Override
   public void onResponse(SessionState response) {
      if(response != null && response.getResult() == 1 && !response.isActive()) {
         this.manager.practiseLevels = response.getPractiseLevels();
         this.manager.currentRank = response.getCurrentRank();
      }

   }
}
