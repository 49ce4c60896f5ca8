/*
 * Creates a TiltFragment_ViewBinding for the given fragment, finder and source, and returns it as
 * the caller's Unbinder.
 */
package com.quanoto.smartdesk_client.UI.HomePage.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TiltFragment_ViewBinder implements ViewBinder<TiltFragment> {
  @Override
  public Unbinder bind(Finder finder, TiltFragment target, Object source) {
    return new TiltFragment_ViewBinding<>(target, finder, source);
  }
}
