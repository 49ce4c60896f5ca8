// Stand-in for the JPush push SDK's entry point (cn.jpush.android.api), an SDK no registry serves.
// It keeps what it is given; pushes reach the app as the broadcasts PushReceiver handles.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;

public class JPushInterface {
    private static boolean debugMode;
    private static Context context;
    private static String alias;
    private static Set<String> tags;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    /** Keeps the alias and tags, then answers code 0 (set) on the main thread. */
    public static void setAliasAndTags(Context appContext, final String newAlias, final Set<String> newTags,
                                       final TagAliasCallback callback) {
        context = appContext.getApplicationContext();
        alias = newAlias;
        tags = newTags;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(0, newAlias, newTags);
            }
        });
    }
}
