/*
 * Binds the ZBar scanner view of ScanFrameActivity once the base binding has run, and clears it on
 * unbind.
 */
package com.quanoto.smartdesk_client.UI.Personal.activity;

import butterknife.internal.Finder;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseActivity_ViewBinding;

public class ScanFrameActivity_ViewBinding<T extends ScanFrameActivity> extends BaseActivity_ViewBinding<T> {
  public ScanFrameActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // A missing z_bar_view, or one of a different type, fails here with an error naming mZBarView.
    target.mZBarView = finder.findRequiredViewAsType(source, R.id.z_bar_view, "field 'mZBarView'", ZBarView.class);
  }

  @Override public void unbind() {
    T target = this.target;

    super.unbind();

    target.mZBarView = null;
  }
}
