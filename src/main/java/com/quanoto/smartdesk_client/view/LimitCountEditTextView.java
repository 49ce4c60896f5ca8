/*
 * Builds an EditText and a counter TextView in code and stacks them vertically. The text watcher
 * and the constructor both go through showCount, so the counter follows every change, and getText
 * hands out the inner field's live Editable.
 */
package com.quanoto.smartdesk_client.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An edit box with a character limit (the layout's android:maxLength, 30 when absent) and a
 * "count/limit" counter below it.
 */
public class LimitCountEditTextView extends LinearLayout {
    /**
     * Namespace of the platform's layout attributes, so the same android:maxLength a plain
     * EditText would take is read here.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final EditText editText;
    private final TextView tvCount;
    private final int limit;

    public LimitCountEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        limit = attrs == null ? 30 : attrs.getAttributeIntValue(ANDROID_NS, "maxLength", 30);
        editText = new EditText(context);
        editText.setGravity(Gravity.TOP | Gravity.START);
        editText.setMinLines(3);
        // The length filter caps typing and pasting at limit characters, so the counter stops at
        // e.g. 30/30.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limit)});
        tvCount = new TextView(context);
        tvCount.setGravity(Gravity.END);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(tvCount, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCount();
            }
        });
        // Fills the counter before any edit, e.g. 0/30 for an empty field.
        showCount();
    }

    private void showCount() {
        tvCount.setText(editText.length() + "/" + limit);
    }

    public void setText(CharSequence text) {
        editText.setText(text);
        // Places the cursor after the text just set.
        editText.setSelection(editText.length());
    }

    public Editable getText() {
        return editText.getText();
    }
}
