/*
 * Binds a FeedBackActivity by constructing a FeedBackActivity_ViewBinding, which finds its views,
 * and returns it as the Unbinder.
 */
package com.quanoto.smartdesk_client.UI.Personal.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FeedBackActivity_ViewBinder implements ViewBinder<FeedBackActivity>
{
  @Override public Unbinder bind(Finder finder, FeedBackActivity target, Object source) {
    return new FeedBackActivity_ViewBinding<>(target, finder, source);
  }
}
