package com.quanoto.smartdesk_client.utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date conversions between the server's text times ("yyyy-MM-dd HH:mm:ss") and the dates the
 * screens show.
 */
public class DateUtil {

    /**
     * Parses a server time "yyyy-MM-dd HH:mm:ss"; null when the text does not start with one.
     */
    public static Date strToDateLong(String strDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        ParsePosition pos = new ParsePosition(0);
        return formatter.parse(strDate, pos);
    }

    /**
     * Formats a date as "yyyy-MM-dd".
     */
    public static String dateToStr(Date dateDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return formatter.format(dateDate);
    }

    /** Now, as a server time. */
    public static String getStringDate() {
        return dateToStrLong(new Date());
    }

    /** The server time the given number of minutes before time. */
    public static String getPreTime(String time, String minutes) {
        Date date = strToLongDate(time);
        return dateToStrLong(new Date(date.getTime() - Long.parseLong(minutes) * 60 * 1000));
    }

    /** The moment the given number of days before now. */
    public static Date getLastDate(long days) {
        return new Date(System.currentTimeMillis() - days * 24 * 60 * 60 * 1000);
    }

    /** Formats a date as a server time. */
    public static String dateToStrLong(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
    }

    /** Parses a server time, as strToDateLong. */
    public static Date strToLongDate(String strDate) {
        return strToDateLong(strDate);
    }

    /** Day of the month, dd. */
    public static String getDayShort(Date date) {
        return new SimpleDateFormat("dd", Locale.CHINA).format(date);
    }

    /** Hour of the day, HH. */
    public static String getHourShort(Date date) {
        return new SimpleDateFormat("HH", Locale.CHINA).format(date);
    }

    /** Time of day, HH:mm. */
    public static String getTimeShort(Date date) {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
    }

    /**
     * Formats a date as "yyyy/MM/dd HH:mm:ss", the times the play screen shows.
     */
    public static String dateToStrLongCom(Date dateDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA);
        return formatter.format(dateDate);
    }

    /**
     * Seconds from the server time start to the server time end.
     */
    public static long getCountdown(String start, String end) {
        return (strToDateLong(end).getTime() - strToDateLong(start).getTime()) / 1000;
    }
}
