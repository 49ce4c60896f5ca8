/*
 * Wraps one top-bar view and a context: it sets the bar's visibility, background, title and button
 * looks, and shows toasts and a progress dialog. Colour and drawable arguments are resource ids
 * resolved through the context.
 */
package com.quanoto.smartdesk_client.base.baseUI;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

/**
 * What BaseActivity and BaseFragment share: the top bar over the screen's layout, toasts and the
 * progress dialog.
 */
final class TopBar {
    private final View bar;
    private final Context context;
    private ProgressDialog progressDialog;

    TopBar(Context context, View bar) {
        this.context = context;
        this.bar = bar;
    }

    void hide(boolean hide) {
        // Uses GONE, not INVISIBLE, so a hidden bar takes no space.
        bar.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    void setBackground(int colorId) {
        bar.setBackgroundColor(context.getResources().getColor(colorId));
    }

    void setTitle(TextView tvTitle, CharSequence title, int colorId) {
        tvTitle.setText(title);
        tvTitle.setTextColor(context.getResources().getColor(colorId));
    }

    void setImage(Button button, int drawableId) {
        // The text is cleared so only the left drawable shows.
        button.setText("");
        button.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
        button.setVisibility(View.VISIBLE);
    }

    void setText(Button button, int stringId, int colorId) {
        // Removes any drawable that setImage left before the text is shown.
        button.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        button.setText(stringId);
        button.setTextColor(context.getResources().getColor(colorId));
        button.setVisibility(View.VISIBLE);
    }

    void toast(CharSequence text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    void showProgress() {
        // The dialog is made on first use and reused, so repeated calls show one dialog.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    void hideProgress() {
        // Does nothing when no dialog exists or it is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
