/*
 * Creates a TemperatureFragment_ViewBinding for the given fragment, finder and source, and returns
 * it as the Unbinder the caller keeps.
 */
package com.quanoto.smartdesk_client.UI.HomePage.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TemperatureFragment_ViewBinder implements ViewBinder<TemperatureFragment> {
  @Override
  public Unbinder bind(Finder finder, TemperatureFragment target, Object source) {
    return new TemperatureFragment_ViewBinding<>(target, finder, source);
  }
}
