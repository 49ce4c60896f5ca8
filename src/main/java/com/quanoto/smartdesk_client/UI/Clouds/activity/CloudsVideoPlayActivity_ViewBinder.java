/*
 * Hands ButterKnife a CloudsVideoPlayActivity_ViewBinding for the given activity, and that binding
 * does the view lookups.
 */
package com.quanoto.smartdesk_client.UI.Clouds.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CloudsVideoPlayActivity_ViewBinder implements ViewBinder<CloudsVideoPlayActivity> {
  @Override
  public Unbinder bind(Finder finder, CloudsVideoPlayActivity target, Object source) {
    return new CloudsVideoPlayActivity_ViewBinding<>(target, finder, source);
  }
}
