package com.quanoto.smartdesk_client.utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date conversions between the server's text times and the dates the screens show.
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
}
