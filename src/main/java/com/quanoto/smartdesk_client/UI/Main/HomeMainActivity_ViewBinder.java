package com.quanoto.smartdesk_client.UI.Main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point; builds the binding for the pager and the tab bar.
 */
public final class HomeMainActivity_ViewBinder implements ViewBinder<HomeMainActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeMainActivity target, Object source) {
    return new HomeMainActivity_ViewBinding<>(target, finder, source);
  }
}
