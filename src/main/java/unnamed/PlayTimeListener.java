/*
 * Syncs PlayTimeTracker with the server clock. A successful, inactive login or load reply triggers
 * a time request, and the time reply stores the corrected server time with the local moment it was
 * set.
 */
package unnamed;

class PlayTimeListener extends ResponseAdapter {
   final PlayTimeTracker tracker;

   PlayTimeListener(PlayTimeTracker tracker) {
      this.tracker = tracker;
   }

   @Override
   public void onResume(TimestampRecord response) {
      if(response.getResult() == 1) {
         // half of the time between the request and its reply
         long halfRoundTrip = (System.currentTimeMillis() - this.tracker.requestTime) / 2L;
         // For example, a request at local 1000, a reply at local 1400 and a server stamp of 50000
         // give a server time of 50200.
         this.tracker.serverTime = halfRoundTrip + response.getTimestamp();
         this.tracker.syncTime = System.currentTimeMillis();
      }

   }

   @Override
   public void onLoad(SessionState response) {
      this.onResponse(response);
   }

   @Override
   public void onResponse(SessionState response) {
      // Requests the time only after a login that succeeded and is not active; any other reply
      // sends nothing.
      if(response != null && response.getResult() == 1 && !response.isActive()) {
         this.tracker.requestServerTime();
      }

   }
}
