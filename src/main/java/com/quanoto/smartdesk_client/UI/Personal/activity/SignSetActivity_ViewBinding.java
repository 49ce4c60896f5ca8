/*
 * Binds the signature edit field by ID once the base binding has run. The field is nulled again on
 * unbind. The lookup fails if the view is missing or is not a LimitCountEditTextView.
 */
package com.quanoto.smartdesk_client.UI.Personal.activity;

import butterknife.internal.Finder;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseActivity_ViewBinding;
import com.quanoto.smartdesk_client.view.LimitCountEditTextView;

public class SignSetActivity_ViewBinding<T extends SignSetActivity> extends BaseActivity_ViewBinding<T> {
  public SignSetActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.edtSign = finder.findRequiredViewAsType(source, R.id.edt_sign, "field 'edtSign'", LimitCountEditTextView.class);
  }

  @Override
  public void unbind() {
    // Kept in a local before super.unbind(), so the field can still be cleared afterwards.
    T target = this.target;
    super.unbind();

    target.edtSign = null;
  }
}
