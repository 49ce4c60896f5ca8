/*
 * Lets ButterKnife bind a StatisticsFragment by wrapping the target and its view source in a
 * StatisticsFragment_ViewBinding, returned as the Unbinder.
 */
package com.quanoto.smartdesk_client.UI.Statistics.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StatisticsFragment_ViewBinder implements ViewBinder<StatisticsFragment> {
  @Override public Unbinder bind(Finder finder, StatisticsFragment target, Object source) {
    return new StatisticsFragment_ViewBinding<>(target, finder, source);
  }
}
