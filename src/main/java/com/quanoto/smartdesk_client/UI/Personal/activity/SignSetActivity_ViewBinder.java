/*
 * Creates the binding that attaches SignSetActivity's edit field; the returned Unbinder later
 * releases it.
 */
package com.quanoto.smartdesk_client.UI.Personal.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SignSetActivity_ViewBinder implements ViewBinder<SignSetActivity> {
  @Override
  public Unbinder bind(Finder finder, SignSetActivity target, Object source) {
    return new SignSetActivity_ViewBinding<>(target, finder, source);
  }
}
