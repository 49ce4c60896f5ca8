// Stand-in for Umeng analytics' UMConfigure (com.umeng.commonsdk). The served
// com.umeng.umsdk:common 1.5.4 fails the JVM's bytecode verifier under Robolectric, so this one
// keeps the settings it is given; no analytics are sent.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static Context context;
    private static String appkey;
    private static String channel;
    private static int deviceType;
    private static String pushSecret;

    public static void init(Context appContext, String key, String channelName, int type, String secret) {
        context = appContext.getApplicationContext();
        appkey = key;
        channel = channelName;
        deviceType = type;
        pushSecret = secret;
    }
}
