/*
 * Butter Knife binder for ModifyBindPhoneActivity: bind() returns a new
 * ModifyBindPhoneActivity_ViewBinding, which also serves as the Unbinder.
 */
package com.quanoto.smartdesk_client.UI.Personal.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyBindPhoneActivity_ViewBinder implements ViewBinder<ModifyBindPhoneActivity> {
  @Override
  public Unbinder bind(Finder finder, ModifyBindPhoneActivity target, Object source) {
    return new ModifyBindPhoneActivity_ViewBinding<>(target, finder, source);
  }
}
