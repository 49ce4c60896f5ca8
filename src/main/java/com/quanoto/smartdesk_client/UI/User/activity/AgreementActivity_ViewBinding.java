/*
 * Finds the WebView by id and assigns it to urlWeb; unbind sets it back to null after the base
 * class unbinds.
 */
package com.quanoto.smartdesk_client.UI.User.activity;

import android.webkit.WebView;

import butterknife.internal.Finder;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseActivity_ViewBinding;

public class AgreementActivity_ViewBinding<T extends AgreementActivity> extends BaseActivity_ViewBinding<T> {
  public AgreementActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // This throws if the layout has no url_web view or that view is not a WebView.
    target.urlWeb = finder.findRequiredViewAsType(source, R.id.url_web, "field 'urlWeb'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.urlWeb = null;
  }
}
