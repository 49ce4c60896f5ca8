/*
 * Creates the view binding for a MyDeskActivity; the returned Unbinder later clears the bound
 * fields.
 */
package com.quanoto.smartdesk_client.UI.Personal.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyDeskActivity_ViewBinder implements ViewBinder<MyDeskActivity> {
  @Override public Unbinder bind(Finder finder, MyDeskActivity target, Object source) {
    return new MyDeskActivity_ViewBinding<>(target, finder, source);
  }
}
