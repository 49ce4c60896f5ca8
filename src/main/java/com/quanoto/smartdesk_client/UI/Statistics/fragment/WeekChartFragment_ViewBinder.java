/*
 * Butter Knife entry point: bind creates a WeekChartFragment_ViewBinding for the fragment and
 * returns it as the Unbinder.
 */
package com.quanoto.smartdesk_client.UI.Statistics.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WeekChartFragment_ViewBinder implements ViewBinder<WeekChartFragment> {
  @Override
  public Unbinder bind(Finder finder, WeekChartFragment target, Object source) {
    return new WeekChartFragment_ViewBinding<>(target, finder, source);
  }
}
