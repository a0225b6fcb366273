// Replacement of the helper library com.test720.auxiliary (no build of it can be had), written for
// this app from its callers: date formatting, and Chinese date texts read back as Unix seconds.
package com.test720.auxiliary.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /** millis (epoch milliseconds) in the given pattern, e.g. "yyyy/MM/dd". */
    public static String formatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /** A month such as "2017年3月" as Unix seconds of its first day. */
    public static String getTime(String yearMonth) {
        return seconds(yearMonth, "yyyy年MM月");
    }

    /** A day such as "2017年3月8日" as Unix seconds of its start. */
    public static String getTimeday(String day) {
        return seconds(day, "yyyy年MM月dd日");
    }

    private static String seconds(String text, String pattern) {
        try {
            return String.valueOf(new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime() / 1000);
        } catch (ParseException e) {
            return "0";
        }
    }
}
