/*
 * Reads the year, month, day, hour and minute of a timestamp in the default time zone from one
 * reused Calendar. It pads each part to at least two digits and joins them as year-month-day
 * hour:minute. getInstance creates the single instance on its first call.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Singleton utility that formats a millisecond timestamp into a
 * human-readable date-time string.
 */
public class DateTimeFormatter {

   private static DateTimeFormatter instance;
   private int yearValue = 0;
   private int monthValue = 0;
   private int dayValue = 0;
   private int hourValue = 0;
   private int minuteValue = 0;
   private String yearStr = null;
   private String monthStr = null;
   private String dayStr = null;
   private String hourStr = null;
   private String minuteStr = null;
   private String result = null;
   /**
    * Made once with the default zone; format creates a replacement without a zone argument only if
    * this is null.
    */
   private Calendar cal = Calendar.getInstance(TimeZone.getDefault());

   private DateTimeFormatter() {}

   public static DateTimeFormatter getInstance() {
      if(instance == null) {
         instance = new DateTimeFormatter();
      }
      return instance;
   }

   /**
    * Adds a leading zero below 10, so 7 becomes "07" while 12 or a four-digit year pass unchanged.
    */
   private String pad(int value) {
      return value < 10?"0" + String.valueOf(value):String.valueOf(value);
   }

   /**
    * Negative input gives an empty string. Every call overwrites the instance's intermediate
    * fields, so only the returned string holds the result.
    */
   public String format(long millis) {
      if(millis < 0L) {
         return "";
      }
      if(this.cal == null) {
         this.cal = Calendar.getInstance();
      }
      this.cal.setTime(new Date(millis));
      this.yearValue = this.cal.get(Calendar.YEAR);
      // Calendar counts months from 0, so adding 1 gives the range 1 to 12.
      this.monthValue = this.cal.get(Calendar.MONTH) + 1;
      this.dayValue = this.cal.get(Calendar.DAY_OF_MONTH);
      this.hourValue = this.cal.get(Calendar.HOUR_OF_DAY);
      this.minuteValue = this.cal.get(Calendar.MINUTE);
      this.yearStr = this.pad(this.yearValue);
      this.monthStr = this.pad(this.monthValue);
      this.dayStr = this.pad(this.dayValue);
      this.hourStr = this.pad(this.hourValue);
      this.minuteStr = this.pad(this.minuteValue);
      // For example, hour 9 and minute 5 end the string as "09:05".
      this.result = this.yearStr + "-" + this.monthStr + "-" + this.dayStr + " " + this.hourStr + ":" + this.minuteStr;
      return this.result;
   }
}
