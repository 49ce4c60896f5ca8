/*
 * Lets ButterKnife bind a DayChartFragment: bind wraps the target and its view source in a
 * DayChartFragment_ViewBinding, which it returns as the Unbinder.
 */
package com.quanoto.smartdesk_client.UI.Statistics.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DayChartFragment_ViewBinder implements ViewBinder<DayChartFragment> {
  @Override public Unbinder bind(Finder finder, DayChartFragment target, Object source) {
    return new DayChartFragment_ViewBinding<>(target, finder, source);
  }
}
