/*
 * Binds an AccountsBindActivity by building an AccountsBindActivity_ViewBinding for it and
 * returning that object as the Unbinder.
 */
package com.quanoto.smartdesk_client.UI.Personal.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AccountsBindActivity_ViewBinder implements ViewBinder<AccountsBindActivity>
{
  @Override public Unbinder bind(Finder finder, AccountsBindActivity target, Object source) {
    return new AccountsBindActivity_ViewBinding<>(target, finder, source);
  }
}
