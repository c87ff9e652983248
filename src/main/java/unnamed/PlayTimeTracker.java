/*
 * Estimates the server time in three steps. requestServerTime stamps the local send time.
 * PlayTimeListener stores the corrected server time and the local sync moment. getServerTime adds
 * the local time that has passed since then. The constructor also reads two festival dates from a
 * properties file; if the read fails, it only prints the trace and leaves both dates null.
 */
package unnamed;

import com.lorlevo.GameMIDlet;

import java.io.IOException;
import java.util.Calendar;

/**
 * Singleton that estimates the server's current time from its last time reply.
 */
public class PlayTimeTracker {

   private static PlayTimeTracker instance;
   /**
    * Server clock estimate at syncTime, in milliseconds.
    */
   long serverTime;
   /**
    * Local clock reading taken when serverTime was set; getServerTime measures elapsed time from
    * it.
    */
   long syncTime;
   /**
    * Local clock reading taken when the last time request went out; the listener halves the time
    * since then.
    */
   long requestTime;
   private ResponseAdapter listener = new PlayTimeListener(this);
   private Calendar festivalStart;
   private Calendar festivalEnd;

   private PlayTimeTracker() {
      ListenerBroadcaster.getInstance().addListener(this.listener);

      try {
         PropertyFile properties = PropertyFile.load(GameMIDlet.getPropertiesPath() + "properties_building.properties", "utf-8");
         this.festivalStart = this.parseDate(properties.get("节日开始日期"));
         this.festivalEnd = this.parseDate(properties.get("节日结束日期"));
      } catch (IOException e) {
         e.printStackTrace();
      }

   }

   public static PlayTimeTracker getInstance() {
      if(instance == null) {
         instance = new PlayTimeTracker();
      }

      return instance;
   }

   /**
    * Expects three dash-separated numbers: year, month counted from 1, and day. The month is
    * lowered by one for Calendar, so 3 becomes index 2, and the time is set to 00:00:00. Null text
    * gives null.
    */
   private Calendar parseDate(String text) {
      if(text == null) {
         return null;
      } else {
         String[] parts = StringUtil.split(text, "-");
         Calendar calendar = Calendar.getInstance();
         calendar.set(Calendar.YEAR, Integer.parseInt(parts[0]));
         calendar.set(Calendar.MONTH, Integer.parseInt(parts[1]) - 1);
         calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(parts[2]));
         calendar.set(Calendar.HOUR_OF_DAY, 0);
         calendar.set(Calendar.MINUTE, 0);
         calendar.set(Calendar.SECOND, 0);
         return calendar;
      }
   }

   /**
    * Must run before the reply arrives, since the round-trip correction is measured from this
    * stamp.
    */
   final void requestServerTime() {
      this.requestTime = System.currentTimeMillis();
      GameMIDlet.getPlayerData().getSender().requestServerTime();
   }

   /**
    * For example, a server time of 1000000 set at syncTime, read 500 ms later, gives 1000500.
    */
   public long getServerTime() {
      return this.serverTime + (System.currentTimeMillis() - this.syncTime);
   }
}
