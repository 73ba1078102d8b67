// Stand-in for the B4A runtime: the DateTime keyword (ticks are milliseconds since 1970, formats are
// SimpleDateFormat patterns in the default locale and time zone).
package anywheresoftware.b4a.keywords;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Holds only part of B4A's DateTime: Date, DateParse, DateFormat and Add are absent, and
 * TimeFormat can be set but not read.
 */
public class DateTime {
    private static String timeFormat = "HH:mm:ss";

    public static long getNow() {
        return System.currentTimeMillis();
    }

    public static void setTimeFormat(String pattern) {
        timeFormat = pattern;
    }

    public static String Time(long ticks) {
        return new SimpleDateFormat(timeFormat).format(new java.util.Date(ticks));
    }

    private static int get(long ticks, int field) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        return c.get(field);
    }

    public static int GetYear(long ticks) { return get(ticks, Calendar.YEAR); }
    public static int GetMonth(long ticks) { return get(ticks, Calendar.MONTH) + 1; }
    public static int GetDayOfMonth(long ticks) { return get(ticks, Calendar.DAY_OF_MONTH); }
    public static int GetHour(long ticks) { return get(ticks, Calendar.HOUR_OF_DAY); }
    public static int GetMinute(long ticks) { return get(ticks, Calendar.MINUTE); }
    public static int GetSecond(long ticks) { return get(ticks, Calendar.SECOND); }
}
