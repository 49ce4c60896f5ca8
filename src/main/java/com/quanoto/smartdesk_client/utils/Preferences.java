package com.quanoto.smartdesk_client.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.quanoto.smartdesk_client.base.baseApp.BaseApplication;
import com.quanoto.smartdesk_client.net.entity.requestBody.bean.User.SaveUserInfo;

/**
 * The app's stored settings: the signed-in user's "token", "userId" and "jpushAlias", and flags
 * such as "FIRST". The current desk is not kept here but in DatabaseManager's rows.
 */
public class Preferences {

    private static final String NAME = "smartdesk";

    private static SharedPreferences preferences() {
        return BaseApplication.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getToken() {
        return preferences().getString("token", "");
    }

    public static String getUserId() {
        return preferences().getString("userId", "");
    }

    public static String getjpushAlias() {
        return preferences().getString("jpushAlias", "");
    }

    /**
     * The desk the signed-in user chose last, as text; "" when there is none.
     */
    public static String getDeskId() {
        String userId = getUserId();
        String deskId = "";
        if (TextUtils.isEmpty(userId)) {
            return deskId;
        }
        for (SaveUserInfo saveUserInfo : DatabaseManager.getInstance().getQueryAll(SaveUserInfo.class)) {
            if (userId.equals(saveUserInfo.getUser_id() + "")) {
                deskId = saveUserInfo.getDesk_id() + "";
            }
        }
        return deskId;
    }

    public static void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public static void removeKey(String key) {
        preferences().edit().remove(key).apply();
    }

    /**
     * Signs the user out on this phone: drops the signed-in user's keys.
     */
    public static void cleanUserinfo() {
        preferences().edit().remove("token").remove("userId").remove("jpushAlias").apply();
    }
}
