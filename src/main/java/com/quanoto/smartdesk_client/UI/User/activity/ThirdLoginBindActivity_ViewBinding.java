/*
 * Looks up the activity's views by id through the Finder, stores them in the activity's fields,
 * and routes clicks on tv_code and btn_confirm to its onClick through debouncing listeners. The
 * two clickable views are also kept here so unbind can detach their listeners after clearing every
 * field it set.
 */
package com.quanoto.smartdesk_client.UI.User.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseActivity_ViewBinding;
import com.quanoto.smartdesk_client.view.CleanableEditText;

public class ThirdLoginBindActivity_ViewBinding<T extends ThirdLoginBindActivity> extends BaseActivity_ViewBinding<T> {
  private View tvCodeView;

  private View btnConfirmView;

  public ThirdLoginBindActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.edtCode = finder.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", CleanableEditText.class);
    // The clickable views are fetched as plain Views first so the same object can be cast into the
    // field and also receive the listener. The description string names the field and method in
    // the error raised if the id is missing.
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClick'");
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so rapid repeats reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtPhone = finder.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", CleanableEditText.class);
    target.tvNormal = finder.findRequiredViewAsType(source, R.id.tv_normal, "field 'tvNormal'", TextView.class);
    target.tvAgreement = finder.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind, so the fields below can still be
    // cleared through it even if the base binding drops its own reference.
    T target = this.target;
    super.unbind();

    target.edtCode = null;
    target.tvCode = null;
    target.btnConfirm = null;
    target.edtPhone = null;
    target.tvNormal = null;
    target.tvAgreement = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes that capture target.
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
