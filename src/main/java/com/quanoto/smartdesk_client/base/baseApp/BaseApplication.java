/*
 * Application subclass that starts push, instant messaging and analytics SDKs at startup and
 * exposes process-wide static accessors for the application context, the application instance and
 * a login token. The instance initializer registers WeChat and QQ share credentials when the
 * object is built, before onCreate. onCreate then fills the static fields and starts the SDKs in
 * turn.
 */
package com.quanoto.smartdesk_client.base.baseApp;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

import cn.jpush.android.api.JPushInterface;

import com.quanoto.smartdesk_client.RongIM.message.CommonSystemMessage;
import com.quanoto.smartdesk_client.RongIM.provider.info.UserInfoProviderImpl;
import com.quanoto.smartdesk_client.RongIM.provider.item.CustomSystemMessageProvider;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import io.rong.imkit.RongIM;
import io.rong.imkit.widget.provider.RealTimeLocationMessageProvider;
import io.rong.imlib.ipc.RongExceptionHandler;

/**
 * @Description BaseApplication
 * @class 初始化一些基本的工具类或库
 */
public class BaseApplication extends MultiDexApplication {
    public static Context context;
    public static BaseApplication mApplication;
    private static BaseApplication instance;

    /**
     * The token lives only in this static field, so every caller in the process shares it, and it
     * is lost when the process ends.
     */
    public static String getToken() {
        return token;
    }

    public static void setToken(String token) {
        BaseApplication.token = token;
    }

    private static String token = "";

    {
        // 微信 appid appsecret
        PlatformConfig.setWeixin(Constant.WeiXin_Key, Constant.WeiXin_Secret);
        // QQ和Qzone appid appkey
        PlatformConfig.setQQZone(Constant.QQ_AppId, Constant.QQ_Key);
    }

    /**
     * Null until onCreate has run.
     */
    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        BaseApplication.context = context;
    }


    public static BaseApplication getApplication() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The statics are set before the SDKs start, so any code they call back into can already
        // use getContext and getApplication.
        mApplication = this;
        instance = this;
        context = getApplicationContext();
        //init pushSDK
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        // 初始化通讯
        initRongIM();
        //友盟统计分析
        UMConfigure.init(this, Constant.Umeng_AppId, "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    public void initRongIM() {
        /**
         * 初始化 SDK，在整个应用程序全局，只需要调用一次。
         */
        RongIM.init(this);
        // Replaces the process-wide default handler for uncaught exceptions on every thread.
        Thread.setDefaultUncaughtExceptionHandler(new RongExceptionHandler(this));
        // A failure while registering message templates or types is printed and skipped, so
        // startup goes on to the user info setup below.
        try {
            //注册位置类消息--地图
            RongIM.registerMessageTemplate(new RealTimeLocationMessageProvider());
            // 注册自定义消息
            RongIM.registerMessageType(CommonSystemMessage.class);
            RongIM.getInstance();
            RongIM.registerMessageTemplate(new CustomSystemMessageProvider());
        } catch (Exception e) {
            e.printStackTrace();
        }
        /**
         * 设置用户信息的提供者，供 RongIM 调用获取用户名称和头像信息
         */
        RongIM.setUserInfoProvider(new UserInfoProviderImpl(), true);
        // 消息体内携带用户信息
        RongIM.getInstance().setMessageAttachedUserInfo(true);

    }

}
