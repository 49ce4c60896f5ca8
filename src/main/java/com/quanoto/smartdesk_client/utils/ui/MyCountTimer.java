package com.quanoto.smartdesk_client.utils.ui;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.quanoto.smartdesk_client.R;

/**
 * Counts the SMS-code button down: while it runs the button is disabled and shows the seconds
 * left; at the end it gets its own text back and can be tapped again.
 */
public class MyCountTimer extends CountDownTimer {
    private final Context context;
    private final TextView button;
    private final CharSequence text;

    public MyCountTimer(Context context, long millisInFuture, long countDownInterval, TextView button) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.button = button;
        this.text = button.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        button.setText(context.getString(R.string.count_down, (millisUntilFinished + 999) / 1000));
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText(text);
    }
}
