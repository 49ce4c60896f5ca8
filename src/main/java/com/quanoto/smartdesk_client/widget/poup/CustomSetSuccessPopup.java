package com.quanoto.smartdesk_client.widget.poup;

import android.app.Activity;

import com.quanoto.smartdesk_client.R;

/**
 * Tells that the desk's factory reset succeeded; a touch closes it.
 */
public class CustomSetSuccessPopup extends LayoutPopup {

    public CustomSetSuccessPopup(Activity activity) {
        super(activity, R.layout.popup_custom_set_success);
    }
}
