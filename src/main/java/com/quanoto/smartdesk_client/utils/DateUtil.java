package com.quanoto.smartdesk_client.utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers. Date-times go to and come from the server as yyyy-MM-dd HH:mm:ss.
 */
public class DateUtil {
    private static final String LONG_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /** Now, as yyyy-MM-dd HH:mm:ss. */
    public static String getStringDate() {
        return dateToStrLong(new Date());
    }

    /** The yyyy-MM-dd HH:mm:ss time the given number of minutes before time. */
    public static String getPreTime(String time, String minutes) {
        Date date = strToLongDate(time);
        return dateToStrLong(new Date(date.getTime() - Long.parseLong(minutes) * 60 * 1000));
    }

    /** The moment the given number of days before now. */
    public static Date getLastDate(long days) {
        return new Date(System.currentTimeMillis() - days * 24 * 60 * 60 * 1000);
    }

    public static String dateToStrLong(Date date) {
        return new SimpleDateFormat(LONG_FORMAT, Locale.getDefault()).format(date);
    }

    /** Parses yyyy-MM-dd HH:mm:ss; null when the text is not such a time. */
    public static Date strToLongDate(String strDate) {
        return new SimpleDateFormat(LONG_FORMAT, Locale.getDefault()).parse(strDate, new ParsePosition(0));
    }

    /** Day of the month, dd. */
    public static String getDayShort(Date date) {
        return new SimpleDateFormat("dd", Locale.getDefault()).format(date);
    }

    /** Hour of the day, HH. */
    public static String getHourShort(Date date) {
        return new SimpleDateFormat("HH", Locale.getDefault()).format(date);
    }

    /** Time of day, HH:mm. */
    public static String getTimeShort(Date date) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
    }
}
