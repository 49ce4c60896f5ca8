package com.quanoto.smartdesk_client.widget.ruleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.quanoto.smartdesk_client.R;

/**
 * A horizontal ruler dragged under a fixed centre mark. The value under the mark moves in steps
 * between the minimum and the maximum; every factor-th tick is long and labelled.
 */
public class RuleView extends View {
    private float minValue, maxValue, currentValue;
    private float step = 1;
    private int factor = 1;
    /** The value under the centre mark while a drag runs, between steps. */
    private float dragValue;
    private float lastX;
    private boolean dragged;
    private final float tickGap;
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnValueChangedListener onValueChangedListener;
    private OnLastValueListener onLastValueListener;

    public RuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        tickGap = 24 * density;
        tickPaint.setColor(ContextCompat.getColor(context, R.color.textGrayColor));
        tickPaint.setStrokeWidth(density);
        tickPaint.setTextSize(12 * density);
        tickPaint.setTextAlign(Paint.Align.CENTER);
        markPaint.setColor(ContextCompat.getColor(context, R.color.themBlue));
        markPaint.setStrokeWidth(2 * density);
    }

    /**
     * Sets the range, the value per tick and the ticks per label, and moves to value. The
     * OnValueChangedListener hears the new value; the OnLastValueListener does not.
     */
    public void setValue(float min, float max, float value, float step, int factor) {
        this.minValue = min;
        this.maxValue = max;
        this.step = step;
        this.factor = factor;
        moveTo(value);
    }

    public float getCurrentValue() {
        return currentValue;
    }

    /** Moves the ruler to value and stops there, as if the user had dragged it. */
    public void setCurrentValue(float value) {
        moveTo(value);
        if (onLastValueListener != null) {
            onLastValueListener.onLastValue(currentValue);
        }
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        onValueChangedListener = listener;
    }

    public void setLastValueListener(OnLastValueListener listener) {
        onLastValueListener = listener;
    }

    private void moveTo(float value) {
        dragValue = Math.min(maxValue, Math.max(minValue, value));
        currentValue = dragValue;
        invalidate();
        if (onValueChangedListener != null) {
            onValueChangedListener.onValueChanged(currentValue);
        }
    }

    /** The step nearest to dragValue, rounded to thousandths against float drift. */
    private float nearestStep() {
        float value = minValue + Math.round((dragValue - minValue) / step) * step;
        return Math.round(Math.min(maxValue, value) * 1000) / 1000f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                dragged = false;
                // The pager and the scroll view around must not take a horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging the ruler left brings higher values under the mark.
                dragValue -= (event.getX() - lastX) / tickGap * step;
                dragValue = Math.min(maxValue, Math.max(minValue, dragValue));
                lastX = event.getX();
                dragged = true;
                float value = nearestStep();
                if (value != currentValue) {
                    currentValue = value;
                    if (onValueChangedListener != null) {
                        onValueChangedListener.onValueChanged(currentValue);
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (dragged) {
                    dragged = false;
                    dragValue = currentValue;
                    invalidate();
                    if (onLastValueListener != null) {
                        onLastValueListener.onLastValue(currentValue);
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centre = getWidth() / 2f;
        int height = getHeight();
        int ticks = step > 0 ? Math.round((maxValue - minValue) / step) : 0;
        for (int i = 0; i <= ticks; i++) {
            float x = centre + (minValue + i * step - dragValue) / step * tickGap;
            if (x < 0 || x > getWidth()) {
                continue;
            }
            boolean labelled = factor <= 1 || i % factor == 0;
            canvas.drawLine(x, 0, x, height * (labelled ? 0.4f : 0.25f), tickPaint);
            if (labelled) {
                float tickValue = Math.round((minValue + i * step) * 1000) / 1000f;
                String label = tickValue == (int) tickValue ? Integer.toString((int) tickValue) : Float.toString(tickValue);
                canvas.drawText(label, x, height * 0.75f, tickPaint);
            }
        }
        canvas.drawLine(centre, 0, centre, height * 0.5f, markPaint);
    }

    public interface OnValueChangedListener {
        void onValueChanged(float value);
    }

    public interface OnLastValueListener {
        void onLastValue(float value);
    }
}
