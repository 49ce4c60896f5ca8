/*
 * Hands ButterKnife a CloudsVideoListActivity_ViewBinding for the given activity, and that binding
 * does the view lookups and click wiring.
 */
package com.quanoto.smartdesk_client.UI.Clouds.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CloudsVideoListActivity_ViewBinder implements ViewBinder<CloudsVideoListActivity> {
  @Override
  public Unbinder bind(Finder finder, CloudsVideoListActivity target, Object source) {
    return new CloudsVideoListActivity_ViewBinding<>(target, finder, source);
  }
}
