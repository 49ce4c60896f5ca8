/*
 * Creates the LoginFragment_ViewBinding that binds the fragment's views and returns it as the
 * Unbinder used to release them.
 */
package com.quanoto.smartdesk_client.UI.User.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginFragment_ViewBinder implements ViewBinder<LoginFragment> {
  @Override
  public Unbinder bind(Finder finder, LoginFragment target, Object source) {
    return new LoginFragment_ViewBinding<>(target, finder, source);
  }
}
