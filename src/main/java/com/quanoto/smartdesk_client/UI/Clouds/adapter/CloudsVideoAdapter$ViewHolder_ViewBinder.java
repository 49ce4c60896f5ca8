/*
 * Supplies ButterKnife with the binder for a row holder of CloudsVideoAdapter: bind only builds
 * the ViewBinding that fills and later clears the holder's view fields.
 */
package com.quanoto.smartdesk_client.UI.Clouds.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CloudsVideoAdapter$ViewHolder_ViewBinder implements ViewBinder<CloudsVideoAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CloudsVideoAdapter.ViewHolder target, Object source) {
    return new CloudsVideoAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
