/*
 * Creates a BaseActivity_ViewBinding for the target, whose constructor does every view lookup at
 * once; keep the returned Unbinder to undo them later.
 */
package com.quanoto.smartdesk_client.base.baseUI;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaseActivity_ViewBinder implements ViewBinder<BaseActivity> {
  @Override
  public Unbinder bind(Finder finder, BaseActivity target, Object source) {
    return new BaseActivity_ViewBinding<>(target, finder, source);
  }
}
