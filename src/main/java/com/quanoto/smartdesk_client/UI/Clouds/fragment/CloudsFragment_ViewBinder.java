/*
 * Supplies ButterKnife with the binder for CloudsFragment; bind only builds the ViewBinding that
 * fills the fragment's view fields.
 */
package com.quanoto.smartdesk_client.UI.Clouds.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CloudsFragment_ViewBinder implements ViewBinder<CloudsFragment> {
  @Override
  public Unbinder bind(Finder finder, CloudsFragment target, Object source) {
    return new CloudsFragment_ViewBinding<>(target, finder, source);
  }
}
