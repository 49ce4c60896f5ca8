/*
 * Binds the name input of NameSetActivity once the base binding has run, and clears it on unbind.
 */
package com.quanoto.smartdesk_client.UI.Personal.activity;

import butterknife.internal.Finder;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseActivity_ViewBinding;
import com.quanoto.smartdesk_client.view.CleanableEditText;

public class NameSetActivity_ViewBinding<T extends NameSetActivity> extends BaseActivity_ViewBinding<T> {
  public NameSetActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Throws if edt_name is missing from the layout or is not a CleanableEditText.
    target.edtName = finder.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", CleanableEditText.class);
  }

  @Override public void unbind() {
    T target = this.target;

    super.unbind();

    target.edtName = null;
  }
}
