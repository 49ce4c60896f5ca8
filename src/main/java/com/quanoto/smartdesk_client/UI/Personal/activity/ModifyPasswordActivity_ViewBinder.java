/*
 * Butter Knife binder for ModifyPasswordActivity: bind() creates a
 * ModifyPasswordActivity_ViewBinding and returns it as the Unbinder.
 */
package com.quanoto.smartdesk_client.UI.Personal.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyPasswordActivity_ViewBinder implements ViewBinder<ModifyPasswordActivity> {
  @Override
  public Unbinder bind(Finder finder, ModifyPasswordActivity target, Object source) {
    return new ModifyPasswordActivity_ViewBinding<>(target, finder, source);
  }
}
