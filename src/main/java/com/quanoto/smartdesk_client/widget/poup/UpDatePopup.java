package com.quanoto.smartdesk_client.widget.poup;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Start.VersionInfo;

/**
 * Tells of a newer version: Update and Dismiss go to the listener, which decides what follows
 * (download, carry on, or close the app on a forced update). Back does not close it.
 */
public class UpDatePopup {

    public interface UpDatePopupListener {
        void update();

        void dismiss();
    }

    private final Dialog dialog;

    public UpDatePopup(Activity activity, VersionInfo versionInfo, final UpDatePopupListener listener) {
        View view = activity.getLayoutInflater().inflate(R.layout.popup_update, null);
        ((TextView) view.findViewById(R.id.tv_update_title)).setText(activity.getString(R.string.update_title, versionInfo.getVersion()));
        view.findViewById(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.update();
            }
        });
        view.findViewById(R.id.tv_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.dismiss();
            }
        });
        dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.setCancelable(false);
    }

    public void showPopupWindow() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
