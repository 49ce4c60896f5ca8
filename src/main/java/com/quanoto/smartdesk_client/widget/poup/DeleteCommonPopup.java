/*
 * Inflates the layout once and keeps its title and content views, so setDelteInfo can fill them
 * before or after showing. The layout is wrapped in a plain Dialog that showPopupWindow and
 * dismiss open and close.
 */
package com.quanoto.smartdesk_client.widget.poup;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.quanoto.smartdesk_client.R;

/**
 * Asks to confirm a deletion. Cancel only closes it; confirm calls the listener, which closes it.
 */
public class DeleteCommonPopup {
    private Dialog dialog;
    private TextView tvTitle;
    private TextView tvContent;

    public DeleteCommonPopup(Activity activity, final DeleteCommonPopupListener listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_delete_common, null);
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.deleteCommon();
            }
        });
        dialog = new Dialog(activity);
        // This must come before setContentView, as the platform requires for window features; it
        // removes the dialog's title bar.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
    }

    /**
     * Can be called again to reuse one popup for different items, since the views are bound once
     * in the constructor.
     */
    public void setDelteInfo(String title, String content) {
        tvTitle.setText(title);
        tvContent.setText(content);
    }

    public void showPopupWindow() {
        dialog.show();
    }

    /**
     * Cancel uses this too; dismissing a dialog that is not showing does nothing.
     */
    public void dismiss() {
        dialog.dismiss();
    }

    public interface DeleteCommonPopupListener {
        void deleteCommon();
    }
}
