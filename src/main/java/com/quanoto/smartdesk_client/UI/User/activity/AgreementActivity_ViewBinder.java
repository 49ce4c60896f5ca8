/*
 * Butter Knife entry point: bind creates an AgreementActivity_ViewBinding for the activity and
 * returns it as the Unbinder.
 */
package com.quanoto.smartdesk_client.UI.User.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AgreementActivity_ViewBinder implements ViewBinder<AgreementActivity> {
  @Override
  public Unbinder bind(Finder finder, AgreementActivity target, Object source) {
    return new AgreementActivity_ViewBinding<>(target, finder, source);
  }
}
