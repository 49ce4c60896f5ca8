/*
 * Butter Knife binder for ModifyDeskActivity: bind() creates a ModifyDeskActivity_ViewBinding and
 * returns it as the Unbinder.
 */
package com.quanoto.smartdesk_client.UI.Personal.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyDeskActivity_ViewBinder implements ViewBinder<ModifyDeskActivity> {
  @Override
  public Unbinder bind(Finder finder, ModifyDeskActivity target, Object source) {
    return new ModifyDeskActivity_ViewBinding<>(target, finder, source);
  }
}
