/*
 * Lets ButterKnife bind a HeightFragment by returning a new HeightFragment_ViewBinding, which both
 * binds the views and serves as the Unbinder.
 */
package com.quanoto.smartdesk_client.UI.HomePage.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HeightFragment_ViewBinder implements ViewBinder<HeightFragment> {

    @Override
    public  Unbinder bind(Finder finder, HeightFragment target, Object source) {
        return new HeightFragment_ViewBinding<>(target, finder, source);
    }
}
