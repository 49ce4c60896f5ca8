/*
 * Supplies ButterKnife with the binder for NewsActivity; bind only builds the ViewBinding that
 * wires its views and its desk click.
 */
package com.quanoto.smartdesk_client.UI.HomePage.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewsActivity_ViewBinder implements ViewBinder<NewsActivity> {
  @Override
  public Unbinder bind(Finder finder, NewsActivity target, Object source) {
    return new NewsActivity_ViewBinding<>(target, finder, source);
  }
}
