/*
 * Finds the four edit fields and the code label by id and assigns them to the activity. It also
 * sends clicks on the label to the activity's onClick. unbind sets the fields to null and removes
 * the listener again.
 */
package com.quanoto.smartdesk_client.UI.User.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseActivity_ViewBinding;
import com.quanoto.smartdesk_client.view.CleanableEditText;

public class ForgetPwsActivity_ViewBinding<T extends ForgetPwsActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The label is kept as a plain View so unbind can detach its click listener after target.tvCode
   * has been cleared.
   */
  private View tvCodeView;

  public ForgetPwsActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.edtCode = finder.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", CleanableEditText.class);
    // The label is found once, cast for the field, and reused below for the listener. Both uses
    // therefore point to the same view.
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClick'");
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    // Butter Knife's DebouncingOnClickListener drops clicks that arrive while an earlier click is
    // still being dispatched, which limits repeated code requests from quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.edtPws = finder.findRequiredViewAsType(source, R.id.edt_pws, "field 'edtPws'", CleanableEditText.class);
    target.edtPwsAgain = finder.findRequiredViewAsType(source, R.id.edt_pws_again, "field 'edtPwsAgain'", CleanableEditText.class);
    target.edtPhone = finder.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", CleanableEditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.edtCode = null;
    target.tvCode = null;
    target.edtPws = null;
    target.edtPwsAgain = null;
    target.edtPhone = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
  }
}
