/*
 * getItemOffsets opens a gap of size pixels right of and below each child, and onDraw, which runs
 * before the children are drawn, fills those gaps with the paint.
 */
package com.quanoto.smartdesk_client.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quanoto.smartdesk_client.R;

/**
 * Grid dividers: a thin line right of and below every cell.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int size;

    public DividerGridItemDecoration(Context context) {
        paint.setColor(ContextCompat.getColor(context, R.color.lineGrayColor));
        // One device-independent pixel, but never less than one physical pixel: density 0.75 gives
        // 1, density 3 gives 3.
        size = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, size, size);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The vertical strip runs down to bottom plus size so it also fills the corner where
            // both gaps meet.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom() + size, paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
        }
    }
}
