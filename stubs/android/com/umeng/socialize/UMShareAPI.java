// Stand-in for Umeng socialize's WeChat / QQ sign-in (com.umeng.socialize), an SDK no registry
// serves in a version that fits this app. The platform app's signed-in account is what the
// shared preferences file "umeng_socialize_accounts" holds under the platform's name: a JSON object
// of the fields a platform answers (openid, access_token, profile_image_url, screen_name).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class UMShareAPI {
    private static final String ACCOUNTS = "umeng_socialize_accounts";
    private static final int ACTION_GET_PROFILE = 2;
    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI(context);
    }

    /** onStart, then onComplete with the platform's signed-in account, or onCancel when none is. */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        listener.onStart(platform);
        final String account = context.getSharedPreferences(ACCOUNTS, Context.MODE_PRIVATE)
                .getString(platform.name(), null);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (account == null) {
                    listener.onCancel(platform, ACTION_GET_PROFILE);
                } else {
                    Map<String, String> data = new Gson().fromJson(account,
                            new TypeToken<Map<String, String>>() { }.getType());
                    listener.onComplete(platform, ACTION_GET_PROFILE, data);
                }
            }
        });
    }

    /** The stand-in answers without a platform screen, so no result is pending here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
