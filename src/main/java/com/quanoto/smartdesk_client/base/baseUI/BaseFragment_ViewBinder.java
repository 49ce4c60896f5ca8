/*
 * Creates a BaseFragment_ViewBinding for the target, whose constructor does every view lookup at
 * once; keep the returned Unbinder to undo them later.
 */
package com.quanoto.smartdesk_client.base.baseUI;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaseFragment_ViewBinder implements ViewBinder<BaseFragment> {
  @Override
  public Unbinder bind(Finder finder, BaseFragment target, Object source) {
    return new BaseFragment_ViewBinding<>(target, finder, source);
  }
}
