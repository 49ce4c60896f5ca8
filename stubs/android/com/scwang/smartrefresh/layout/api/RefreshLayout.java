/*
 * Stand-in for SmartRefreshLayout's RefreshLayout interface (com.scwang.smartrefresh.layout), the
 * pull-to-refresh container; no registry serves a version that fits this support-library app.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** What the listeners and screens call on the container. */
public interface RefreshLayout {
    ViewGroup getLayout();

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    /** Ends a refresh: the content slides back. */
    RefreshLayout finishRefresh();

    /** Ends a load more: the content slides back. */
    RefreshLayout finishLoadMore();

    /** With no more data, a pull up at the end no longer loads more. */
    RefreshLayout setNoMoreData(boolean noMoreData);

    RefreshLayout finishLoadMoreWithNoMoreData();
}
