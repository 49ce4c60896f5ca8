/*
 * Binds the three password inputs of ModifyPasswordActivity to their layout views once the base
 * binding has run, and clears them again on unbind.
 */
package com.quanoto.smartdesk_client.UI.Personal.activity;

import butterknife.internal.Finder;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseActivity_ViewBinding;
import com.quanoto.smartdesk_client.view.CleanableEditText;

public class ModifyPasswordActivity_ViewBinding<T extends ModifyPasswordActivity> extends BaseActivity_ViewBinding<T> {
  public ModifyPasswordActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each lookup throws if the id is missing from the layout or the view is not a
    // CleanableEditText; the quoted field name goes into that error.
    target.edtOldPws = finder.findRequiredViewAsType(source, R.id.edt_old_pws, "field 'edtOldPws'", CleanableEditText.class);
    target.edtNewPws = finder.findRequiredViewAsType(source, R.id.edt_new_pws, "field 'edtNewPws'", CleanableEditText.class);
    target.edtNewAgain = finder.findRequiredViewAsType(source, R.id.edt_new_again, "field 'edtNewAgain'", CleanableEditText.class);
  }

  @Override public void unbind() {
    // Held in a local so the three fields can still be cleared after super.unbind() has run.
    T target = this.target;

    super.unbind();

    target.edtOldPws = null;
    target.edtNewPws = null;
    target.edtNewAgain = null;
  }
}
