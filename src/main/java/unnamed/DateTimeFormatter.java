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
   private Calendar cal = Calendar.getInstance(TimeZone.getDefault());

   private DateTimeFormatter() {}

   public static DateTimeFormatter getInstance() {
      if(instance == null) {
         instance = new DateTimeFormatter();
      }
      return instance;
   }

   /**
    * Pads single digits only: 7 gives "07", 12 stays "12".
    */
   private String pad(int value) {
      return value < 10?"0" + String.valueOf(value):String.valueOf(value);
   }

   public String format(long millis) {
      // Negative timestamps give an empty string instead of a date.
      if(millis < 0L) {
         return "";
      }
      if(this.cal == null) {
         this.cal = Calendar.getInstance();
      }
      Date date = new Date(millis);
      this.cal.setTime(date);
      // Calendar field 1 is YEAR, 2 is the zero-based MONTH (hence +1), 5 is DAY_OF_MONTH, 11 is
      // HOUR_OF_DAY and 12 is MINUTE.
      this.yearValue = this.cal.get(1);
      this.monthValue = this.cal.get(2) + 1;
      this.dayValue = this.cal.get(5);
      this.hourValue = this.cal.get(11);
      this.minuteValue = this.cal.get(12);
      // Results are kept in instance fields that every call overwrites, so only the latest result
      // is held.
      this.yearStr = this.pad(this.yearValue);
      this.monthStr = this.pad(this.monthValue);
      this.dayStr = this.pad(this.dayValue);
      this.hourStr = this.pad(this.hourValue);
      this.minuteStr = this.pad(this.minuteValue);
      this.result = this.yearStr + "-" + this.monthStr + "-" + this.dayStr + " " + this.hourStr + ":" + this.minuteStr;
      return this.result;
   }
}
