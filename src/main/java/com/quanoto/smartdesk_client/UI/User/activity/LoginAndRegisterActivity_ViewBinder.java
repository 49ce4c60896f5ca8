/*
 * Butter Knife entry point: bind creates a LoginAndRegisterActivity_ViewBinding for the activity
 * and returns it as the Unbinder.
 */
package com.quanoto.smartdesk_client.UI.User.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginAndRegisterActivity_ViewBinder implements ViewBinder<LoginAndRegisterActivity> {
  @Override
  public Unbinder bind(Finder finder, LoginAndRegisterActivity target, Object source) {
    return new LoginAndRegisterActivity_ViewBinding<>(target, finder, source);
  }
}
