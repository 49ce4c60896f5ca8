/*
 * Butter Knife binder for MethodSettingActivity: bind() creates the
 * MethodSettingActivity_ViewBinding and returns it as the Unbinder.
 */
package com.quanoto.smartdesk_client.UI.Personal.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MethodSettingActivity_ViewBinder implements ViewBinder<MethodSettingActivity> {
  @Override
  public Unbinder bind(Finder finder, MethodSettingActivity target, Object source) {
    return new MethodSettingActivity_ViewBinding<>(target, finder, source);
  }
}
