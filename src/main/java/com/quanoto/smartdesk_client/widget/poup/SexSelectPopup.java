/*
 * Both option views share one click handler that turns the tapped id into the server's value;
 * choosing does not close the popup.
 */
package com.quanoto.smartdesk_client.widget.poup;

import android.app.Activity;
import android.view.View;

import com.quanoto.smartdesk_client.R;

/**
 * Gender choice; answers the value the server keeps, "MALE" or "FEMALE".
 */
public class SexSelectPopup extends LayoutPopup implements View.OnClickListener {
    private final SexSelectListener listener;

    public interface SexSelectListener {
        void selectSex(String sex);
    }

    public SexSelectPopup(Activity activity, SexSelectListener listener) {
        super(activity, R.layout.popup_sex_select);
        this.listener = listener;
        findView(R.id.tv_male).setOnClickListener(this);
        findView(R.id.tv_female).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any id other than tv_male gives FEMALE; the constructor registers this handler on just
        // these two views.
        listener.selectSex(v.getId() == R.id.tv_male ? "MALE" : "FEMALE");
    }
}
