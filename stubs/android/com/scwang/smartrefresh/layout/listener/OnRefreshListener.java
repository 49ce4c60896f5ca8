/*
 * Stand-in for SmartRefreshLayout's OnRefreshListener (com.scwang.smartrefresh.layout), the
 * pull-to-refresh container.
 */
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called when a pull down at the top of the content is released past the trigger distance. */
public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
