package com.quanoto.smartdesk_client.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An EditText whose cursor starts at the end of its text each time it gains focus.
 */
public class FixedCursorEditText extends EditText {

    public FixedCursorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            setSelection(length());
        }
    }
}
