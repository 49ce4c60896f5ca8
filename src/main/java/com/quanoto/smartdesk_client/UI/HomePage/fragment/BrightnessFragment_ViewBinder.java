/*
 * Lets ButterKnife bind a BrightnessFragment by creating a BrightnessFragment_ViewBinding over the
 * finder and source, returned as the Unbinder.
 */
package com.quanoto.smartdesk_client.UI.HomePage.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BrightnessFragment_ViewBinder implements ViewBinder<BrightnessFragment> {

    @Override
    public  Unbinder bind(Finder finder, BrightnessFragment target, Object source) {
        return new BrightnessFragment_ViewBinding<>(target, finder, source);
    }
}
