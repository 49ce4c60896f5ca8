// Stand-in for MPAndroidChart (a line chart renderer not served for this support-library app):
// keeps the data and axis settings it is given and draws each data set's entries as a line with
// points, the x labels and grid lines inside the visible x range.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Unlike MPAndroidChart, this stub draws no y axis, legend or description and handles no touch, so
 * dragging and pinch-zoom do nothing.
 */
public class LineChart extends View {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private Description mDescription = new Description();
    private LineData mData;
    private float mVisibleXRange = Float.MAX_VALUE;
    private float mViewLeft;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        mData = data;
        invalidate();
    }

    public LineData getData() {
        return mData;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setDescription(Description desc) {
        mDescription = desc;
    }

    /** Shows at most maxXRange x units at once (minXRange is kept by the real chart only). */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        mVisibleXRange = maxXRange;
        invalidate();
    }

    /** Moves the left edge of the visible range to xValue (kept inside the x axis); y stays whole. */
    public void moveViewToAnimated(float xValue, float yValue, YAxis.AxisDependency axis, long duration) {
        // The move is immediate here, and duration and axis are ignored; MPAndroidChart animates
        // the move over duration.
        mViewLeft = xValue;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            return;
        }
        float dataMinX = Float.MAX_VALUE, dataMaxX = -Float.MAX_VALUE;
        float dataMinY = Float.MAX_VALUE, dataMaxY = -Float.MAX_VALUE;
        for (LineDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                dataMinX = Math.min(dataMinX, e.getX());
                dataMaxX = Math.max(dataMaxX, e.getX());
                dataMinY = Math.min(dataMinY, e.getY());
                dataMaxY = Math.max(dataMaxY, e.getY());
            }
        }
        if (dataMinX > dataMaxX) {
            return;
        }
        float xMin = mXAxis.getAxisMinimum(dataMinX);
        float xMax = mXAxis.getAxisMaximum(dataMaxX);
        float range = Math.max(Math.min(mVisibleXRange, xMax - xMin), 1f);
        float left = Math.max(xMin, Math.min(mViewLeft, xMax - range));
        float yMin = mAxisLeft.getAxisMinimum(dataMinY);
        // The y maximum ignores any set axis maximum, and the right axis is never read, whereas
        // MPAndroidChart honours setAxisMaximum on its y axes.
        float yMax = Math.max(dataMaxY, yMin + 1f);

        float density = getResources().getDisplayMetrics().density;
        float textSize = mXAxis.getTextSize() * density;
        boolean labels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() && mXAxis.getValueFormatter() != null;
        boolean labelsOnTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float top = getPaddingTop() + (labels && labelsOnTop ? textSize * 1.5f : 0);
        float bottom = getHeight() - getPaddingBottom() - (labels && !labelsOnTop ? textSize * 1.5f : 0);
        float plotLeft = getPaddingLeft();
        float width = getWidth() - getPaddingRight() - plotLeft;

        mPaint.setStrokeWidth(density);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.LTGRAY);
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            float y = labelsOnTop ? top : bottom;
            canvas.drawLine(plotLeft, y, plotLeft + width, y, mPaint);
        }
        mPaint.setTextSize(textSize);
        mPaint.setTextAlign(Paint.Align.CENTER);
        float step = Math.max(mXAxis.getGranularity(), 1f);
        for (float x = (float) Math.ceil(left); x <= left + range; x += step) {
            float px = plotLeft + (x - left) / range * width;
            if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(Color.LTGRAY);
                canvas.drawLine(px, top, px, bottom, mPaint);
            }
            if (labels) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(mXAxis.getTextColor());
                float py = labelsOnTop ? top - textSize * 0.5f : bottom + textSize * 1.2f;
                canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(x, mXAxis), px, py, mPaint);
            }
        }

        canvas.save();
        canvas.clipRect(plotLeft, top, plotLeft + width, bottom);
        for (LineDataSet set : mData.getDataSets()) {
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = plotLeft + (e.getX() - left) / range * width;
                float py = bottom - (e.getY() - yMin) / (yMax - yMin) * (bottom - top);
                if (i == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(px, py, 4 * density, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(path, mPaint);
        }
        canvas.restore();
    }
}
