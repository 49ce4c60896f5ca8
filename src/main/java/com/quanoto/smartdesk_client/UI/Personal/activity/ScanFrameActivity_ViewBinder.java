/*
 * Creates the view binding for a ScanFrameActivity; the returned Unbinder later clears the scanner
 * field.
 */
package com.quanoto.smartdesk_client.UI.Personal.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScanFrameActivity_ViewBinder implements ViewBinder<ScanFrameActivity> {
  @Override public Unbinder bind(Finder finder, ScanFrameActivity target, Object source) {
    return new ScanFrameActivity_ViewBinding<>(target, finder, source);
  }
}
