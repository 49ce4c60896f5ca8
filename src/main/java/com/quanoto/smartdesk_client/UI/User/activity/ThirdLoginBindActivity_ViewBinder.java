/*
 * Hands the activity to ThirdLoginBindActivity_ViewBinding, whose constructor does the view
 * lookups and click wiring, and returns it as the Unbinder.
 */
package com.quanoto.smartdesk_client.UI.User.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ThirdLoginBindActivity_ViewBinder implements ViewBinder<ThirdLoginBindActivity> {
  @Override
  public Unbinder bind(Finder finder, ThirdLoginBindActivity target, Object source) {
    return new ThirdLoginBindActivity_ViewBinding<>(target, finder, source);
  }
}
