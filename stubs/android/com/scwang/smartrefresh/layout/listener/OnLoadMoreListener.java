/*
 * Stand-in for SmartRefreshLayout's OnLoadMoreListener (com.scwang.smartrefresh.layout), the
 * pull-to-refresh container.
 */
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called when a pull up at the end of the content is released past the trigger distance. */
public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
