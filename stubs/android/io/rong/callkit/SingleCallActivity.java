/*
 * Stand-in for RongCloud's call kit (io.rong.callkit), a server service no registry serves: the
 * call screen that answers io.rong.intent.action.voip.SINGLEAUDIO / SINGLEVIDEO. It starts a call
 * session, shows the target and the media type, and hangs up when it closes.
 */
package io.rong.callkit;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;

public class SingleCallActivity extends Activity {
    public static final String ACTION_SINGLE_VIDEO = "io.rong.intent.action.voip.SINGLEVIDEO";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RongCallCommon.CallMediaType mediaType = ACTION_SINGLE_VIDEO.equals(getIntent().getAction())
                ? RongCallCommon.CallMediaType.VIDEO : RongCallCommon.CallMediaType.AUDIO;
        String targetId = getIntent().getStringExtra("targetId");
        RongCallClient.getInstance().startCall(mediaType);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView target = new TextView(this);
        target.setText(targetId);
        layout.addView(target);
        TextView media = new TextView(this);
        media.setText(mediaType == RongCallCommon.CallMediaType.VIDEO ? "视频通话" : "语音通话");
        layout.addView(media);
        setContentView(layout);
    }

    @Override
    protected void onDestroy() {
        RongCallClient.getInstance().hangUpCall();
        super.onDestroy();
    }
}
