/*
 * Binds an AddDeskActivity by constructing an AddDeskActivity_ViewBinding, which looks up its
 * views, and returns it as the Unbinder.
 */
package com.quanoto.smartdesk_client.UI.Personal.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddDeskActivity_ViewBinder implements ViewBinder<AddDeskActivity>
{
  @Override public Unbinder bind(Finder finder, AddDeskActivity target, Object source) {
    return new AddDeskActivity_ViewBinding<>(target, finder, source);
  }
}
