/*
 * Butter Knife entry point: bind creates a ForgetPwsActivity_ViewBinding for the activity and
 * returns it as the Unbinder.
 */
package com.quanoto.smartdesk_client.UI.User.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgetPwsActivity_ViewBinder implements ViewBinder<ForgetPwsActivity> {
  @Override
  public Unbinder bind(Finder finder, ForgetPwsActivity target, Object source) {
    return new ForgetPwsActivity_ViewBinding<>(target, finder, source);
  }
}
