/*
 * Receives push broadcasts and branches on the intent action. Only custom messages cause work.
 * Their title is wrapped in a RefreshMethod and posted on the default EventBus, so subscribers
 * elsewhere can react. Notification, open, rich-push, connection and unknown actions are only
 * logged, and registration is ignored. Any exception while handling one broadcast is caught, so it
 * ends that broadcast without reaching the system.
 */
package com.quanoto.smartdesk_client.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.quanoto.smartdesk_client.net.entity.responeBody.bean.HomePage.RefreshMethod;

import org.greenrobot.eventbus.EventBus;

public class PushReceiver extends BroadcastReceiver {
    private static final String TAG = "ccbba_v3";
    private Context context;
    @Override
    public void onReceive(Context context, Intent intent) {

        try {
            this.context = context;
            // Actions that read the bundle throw inside the try if it is null, and that broadcast
            // is then dropped.
            Bundle bundle = intent.getExtras();

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                // registration broadcasts are ignored
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                // The log above prints the message body, but processCustomMessage reads the title
                // extra instead.
                processCustomMessage(context, bundle);

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                // getInt gives 0 if the id extra is missing. The id is only logged.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户点击打开了通知");

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Falls back to false when the connection extra is absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.w(TAG, "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
            } else {
                Logger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e){

        }
    }

    //post the message title as a refresh event
    private void processCustomMessage(Context context, Bundle bundle) {
        // The title, not the body, is what gets forwarded. A null or empty title posts nothing.
        String message = bundle.getString("cn.jpush.android.TITLE");
        if (!TextUtils.isEmpty(message)){
            RefreshMethod refreshMethod = new RefreshMethod(message);
            EventBus.getDefault().post(refreshMethod);
        }
    }
}
