/*
 * Puts the caller's message into the layout, then wires its two buttons. Confirming leaves the
 * popup open, so the listener must close it or move on.
 */
package com.quanoto.smartdesk_client.widget.poup;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.quanoto.smartdesk_client.R;

/**
 * Asks to confirm signing out; the confirm button calls loginOut, cancel closes the popup.
 */
public class LoginOutPopup extends LayoutPopup {

    public interface LoginOutListener {
        void loginOut();
    }

    public LoginOutPopup(Activity activity, final LoginOutListener listener, String content) {
        super(activity, R.layout.popup_login_out);
        ((TextView) findView(R.id.tv_content)).setText(content);
        findView(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.loginOut();
            }
        });
        findView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only dismisses: the listener hears nothing when the user cancels or taps
                // outside.
                dismiss();
            }
        });
    }
}
