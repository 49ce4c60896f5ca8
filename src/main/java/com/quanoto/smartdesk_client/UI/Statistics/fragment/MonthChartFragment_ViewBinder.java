/*
 * Lets ButterKnife bind a MonthChartFragment: bind wraps the target and its view source in a
 * MonthChartFragment_ViewBinding, which it returns as the Unbinder.
 */
package com.quanoto.smartdesk_client.UI.Statistics.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MonthChartFragment_ViewBinder implements ViewBinder<MonthChartFragment> {
  @Override public Unbinder bind(Finder finder, MonthChartFragment target, Object source) {
    return new MonthChartFragment_ViewBinding<>(target, finder, source);
  }
}
