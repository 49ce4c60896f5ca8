/*
 * ButterKnife factory that builds the RegisterFragment_ViewBinding for a fragment and its view
 * source; the returned Unbinder later releases those bindings.
 */
package com.quanoto.smartdesk_client.UI.User.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterFragment_ViewBinder implements ViewBinder<RegisterFragment> {
  @Override
  public Unbinder bind(Finder finder, RegisterFragment target, Object source) {
    return new RegisterFragment_ViewBinding<>(target, finder, source);
  }
}
