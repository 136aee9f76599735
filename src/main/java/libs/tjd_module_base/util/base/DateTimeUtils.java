/*
 * Formats dates as text and shifts them by days or months with Calendar, in the default time zone.
 */
package libs.tjd_module_base.util.base;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtils {

    /**
     * The date as yyyy-MM-dd.
     */
    public static String formatDate(Date date) {
        return formatDate("yyyy-MM-dd", date);
    }

    public static String formatDate(String pattern, Date date) {
        // Locale.US keeps digits and month names the same whatever the device language is.
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    public static Date getTheDayAfterDate(Date date, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }

    public static Date getTheMonthAfterDate(Date date, int months) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Adding months clamps the day: January 31 plus one month gives February 28, or 29 in a
        // leap year.
        c.add(Calendar.MONTH, months);
        return c.getTime();
    }
}
