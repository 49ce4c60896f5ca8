/*
 * Creates the view binding for a NameSetActivity; the returned Unbinder later clears the bound
 * field.
 */
package com.quanoto.smartdesk_client.UI.Personal.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NameSetActivity_ViewBinder implements ViewBinder<NameSetActivity> {
  @Override public Unbinder bind(Finder finder, NameSetActivity target, Object source) {
    return new NameSetActivity_ViewBinding<>(target, finder, source);
  }
}
