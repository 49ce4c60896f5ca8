/*
 * Binds an AddDeskInfoActivity by building an AddDeskInfoActivity_ViewBinding for it and returning
 * that object as the Unbinder.
 */
package com.quanoto.smartdesk_client.UI.Personal.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddDeskInfoActivity_ViewBinder implements ViewBinder<AddDeskInfoActivity>
{
  @Override public Unbinder bind(Finder finder, AddDeskInfoActivity target, Object source) {
    return new AddDeskInfoActivity_ViewBinding<>(target, finder, source);
  }
}
