/*
 * The constructor inflates the subclass's layout as a full-screen, focusable window and paints the
 * dim colour as its background. findView reaches into that layout, and showPopupWindow centres the
 * popup over the activity's decor view.
 */
package com.quanoto.smartdesk_client.widget.poup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.quanoto.smartdesk_client.R;

/**
 * A popup over the whole activity, dimmed behind its layout; a touch outside the layout's content
 * closes it. Subclasses wire the views of their layout.
 */
public class LayoutPopup extends PopupWindow {
    protected final Activity activity;

    public LayoutPopup(Activity activity, int layout) {
        super(LayoutInflater.from(activity).inflate(layout, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        this.activity = activity;
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(activity, R.color.personal_popup_dim)));
        // The root fills the screen, so a tap on any spot that no child view handles lands here
        // and closes the popup.
        getContentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    protected View findView(int id) {
        return getContentView().findViewById(id);
    }

    public void showPopupWindow() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
