/*
 * Makes ButterKnife's bind create and return a HomePageFragment_ViewBinding for the fragment
 * target, finder and source, as the Unbinder.
 */
package com.quanoto.smartdesk_client.UI.HomePage.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomePageFragment_ViewBinder implements ViewBinder<HomePageFragment> {
  @Override
  public Unbinder bind(Finder finder, HomePageFragment target, Object source) {
    return new HomePageFragment_ViewBinding<>(target, finder, source);
  }
}
