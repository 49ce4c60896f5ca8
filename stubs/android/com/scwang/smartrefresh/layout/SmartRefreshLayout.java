/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout), the pull-to-refresh container;
 * no registry serves a version that fits this support-library app. It does the real work: a pull
 * down while the content is at its top, released past the trigger distance, calls the
 * OnRefreshListener; a pull up while the content is at its end calls the OnLoadMoreListener.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds one content view. While a pull runs the content follows the finger at half its speed;
 * while a refresh or load more runs it stays shifted by the trigger distance until the matching
 * finish call.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final float DRAG_RATE = 0.5f;
    private static final int NONE = 0, DOWN = 1, UP = -1;

    private final int touchSlop;
    /** Content shift, in pixels, a pull must reach to start a refresh or a load more. */
    private final float triggerDistance;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean refreshing, loading, noMoreData;
    private float downY;
    private int pull = NONE;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        if (!loading) {
            shiftContent(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        if (!refreshing) {
            shiftContent(0);
        }
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        noMoreData = true;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pull = NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (Math.abs(dy) > touchSlop) {
                    pull = pullFor(dy);
                }
                return pull != NONE;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pull = NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (pull == NONE && Math.abs(dy) > touchSlop) {
                    pull = pullFor(dy);
                }
                if (pull != NONE) {
                    // Only the pull's own direction moves the content; going back past the start
                    // leaves it in place.
                    shiftContent(pull * Math.max(0, pull * dy) * DRAG_RATE);
                }
                break;
            case MotionEvent.ACTION_UP:
                release();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (pull != NONE) {
                    shiftContent(0);
                }
                pull = NONE;
                break;
        }
        return true;
    }

    /** Which pull a move of dy starts: none while a refresh or load more runs. */
    private int pullFor(float dy) {
        if (refreshing || loading) {
            return NONE;
        }
        View content = getChildAt(0);
        if (dy > 0 && onRefreshListener != null && (content == null || !content.canScrollVertically(-1))) {
            return DOWN;
        }
        if (dy < 0 && onLoadMoreListener != null && !noMoreData
                && (content == null || !content.canScrollVertically(1))) {
            return UP;
        }
        return NONE;
    }

    private void release() {
        float shift = getChildCount() > 0 ? getChildAt(0).getTranslationY() : 0;
        if (pull == DOWN && shift >= triggerDistance) {
            refreshing = true;
            shiftContent(triggerDistance);
            onRefreshListener.onRefresh(this);
        } else if (pull == UP && -shift >= triggerDistance) {
            loading = true;
            shiftContent(-triggerDistance);
            onLoadMoreListener.onLoadMore(this);
        } else if (pull != NONE) {
            shiftContent(0);
        }
        pull = NONE;
    }

    private void shiftContent(float shift) {
        if (getChildCount() > 0) {
            getChildAt(0).setTranslationY(shift);
        }
    }
}
