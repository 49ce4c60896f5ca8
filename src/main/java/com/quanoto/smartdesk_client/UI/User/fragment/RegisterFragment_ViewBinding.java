/*
 * Generated ButterKnife binding that fills RegisterFragment's annotated view fields from a layout
 * source and sends clicks on the code link, register button and agreement link to the fragment's
 * single onClick. The constructor looks up each required view and attaches debouncing listeners,
 * keeping the three clickable views so unbind can detach them. Unbind lets the base binding unbind
 * first, then nulls the fragment fields and removes those listeners.
 */
package com.quanoto.smartdesk_client.UI.User.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseFragment_ViewBinding;
import com.quanoto.smartdesk_client.view.CleanableEditText;

public class RegisterFragment_ViewBinding<T extends RegisterFragment> extends BaseFragment_ViewBinding<T> {
  private View tvCodeView;

  private View btnRegisterView;

  private View tvAgreementView;

  public RegisterFragment_ViewBinding(final T target, Finder finder, Object source) {
    // The base binding runs first, so BaseFragment's own bindings are in place before these.
    super(target, finder, source);

    View view;
    // Required lookups throw if the id is absent or the view has another type, and the quoted text
    // names the field in that error.
    target.relPhone = finder.findRequiredViewAsType(source, R.id.rel_phone, "field 'relPhone'", RelativeLayout.class);
    target.edtPhone = finder.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", CleanableEditText.class);
    target.relPassword = finder.findRequiredViewAsType(source, R.id.rel_password, "field 'relPassword'", RelativeLayout.class);
    target.edtPws = finder.findRequiredViewAsType(source, R.id.edt_pws, "field 'edtPws'", CleanableEditText.class);
    target.relSmCode = finder.findRequiredViewAsType(source, R.id.rel_sm_code, "field 'relSmCode'", RelativeLayout.class);
    target.edtCode = finder.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", CleanableEditText.class);
    // One lookup serves both the tvCode field and its click listener, and the view is kept in
    // tvCodeView so unbind can remove the listener.
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClick'");
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    // All three listeners call the same onClick, which tells them apart by view id; debouncing
    // drops a second click that follows too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cheAgreement = finder.findRequiredViewAsType(source, R.id.che_agreement, "field 'cheAgreement'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = finder.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_agreement gets a listener but no field on the fragment.
    view = finder.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.relPhone = null;
    target.edtPhone = null;
    target.relPassword = null;
    target.edtPws = null;
    target.relSmCode = null;
    target.edtCode = null;
    target.tvCode = null;
    target.cheAgreement = null;
    target.btnRegister = null;

    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
  }
}
