// Stand-in for the PersianDate library: the solar Hijri (Jalali) date of a Gregorian date.
package anywheresoftware.b4a.student;

import java.util.Calendar;

public class PersianDate {
    private static final int[] G_DAYS_BEFORE_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    /** The Jalali date of the Gregorian year/month/day (today when they are 0) as y/mm/dd joined by separator. */
    public String getDate(int year, int month, int day, String separator) {
        if (year == 0 || month == 0 || day == 0) {
            Calendar c = Calendar.getInstance();
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH) + 1;
            day = c.get(Calendar.DAY_OF_MONTH);
        }
        int[] j = toJalali(year, month, day);
        return j[0] + separator + two(j[1]) + separator + two(j[2]);
    }

    private static String two(int n) {
        return n < 10 ? "0" + n : String.valueOf(n);
    }

    /** Gregorian to Jalali: days since 1 Farvardin 1 (counted from 1 Farvardin 1404 = 21 March 2025), split into years. */
    static int[] toJalali(int gy, int gm, int gd) {
        long days = daysFromCivil(gy, gm, gd) - daysFromCivil(2025, 3, 21) + jalaliYearStart(1404);
        // Arithmetic (33-year) calendar: year y is leap when (25 * y + 11) mod 33 < 8; 12053 days per 33 years.
        long jy = 1 + Math.floorDiv(days * 33, 12053);
        while (jalaliYearStart(jy) > days) jy--;
        while (jalaliYearStart(jy + 1) <= days) jy++;
        int dayOfYear = (int) (days - jalaliYearStart(jy)); // 0-based
        int jm, jd;
        if (dayOfYear < 186) {
            jm = 1 + dayOfYear / 31;
            jd = 1 + dayOfYear % 31;
        } else {
            jm = 7 + (dayOfYear - 186) / 30;
            jd = 1 + (dayOfYear - 186) % 30;
        }
        return new int[] {(int) jy, jm, jd};
    }

    /** Days from 1 Farvardin 1 to 1 Farvardin of year y; floor((8n + 29) / 33) counts the leap years 1..n. */
    private static long jalaliYearStart(long y) {
        long n = y - 1;
        return 365 * n + Math.floorDiv(8 * n + 29, 33);
    }

    /** Days since 1970-01-01 of a proleptic Gregorian date. */
    private static long daysFromCivil(int y, int m, int d) {
        long yy = y;
        boolean leap = (yy % 4 == 0 && yy % 100 != 0) || yy % 400 == 0;
        long before = 365 * (yy - 1) + Math.floorDiv(yy - 1, 4) - Math.floorDiv(yy - 1, 100) + Math.floorDiv(yy - 1, 400);
        return before + G_DAYS_BEFORE_MONTH[m - 1] + (m > 2 && leap ? 1 : 0) + d - 1 - 719162;
    }
}
