/*
 * Stand-in for MarqueeView (com.sunfusheng.marqueeview), the scrolling tip line; no registry serves
 * a version that fits this support-library app. It does the real work: startWithList shows the
 * entries one after another.
 */
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/** One line per entry; with two or more entries the next one shows every few seconds. */
public class MarqueeView extends ViewFlipper {
    private static final int INTERVAL = 3000;

    private final Runnable showNextEntry = new Runnable() {
        @Override
        public void run() {
            showNext();
            postDelayed(this, INTERVAL);
        }
    };

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the entries, shows the first one and starts moving through them. */
    public void startWithList(List<? extends CharSequence> notices) {
        removeCallbacks(showNextEntry);
        removeAllViews();
        for (CharSequence notice : notices) {
            TextView textView = new TextView(getContext());
            textView.setText(notice);
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            addView(textView);
        }
        scheduleNext();
    }

    private void scheduleNext() {
        removeCallbacks(showNextEntry);
        if (getChildCount() > 1) {
            postDelayed(showNextEntry, INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleNext();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(showNextEntry);
        super.onDetachedFromWindow();
    }
}
