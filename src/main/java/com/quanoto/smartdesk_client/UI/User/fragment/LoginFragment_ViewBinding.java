/*
 * Finds each of the twelve views LoginFragment declares, by id within the source, and stores them
 * in the fragment's fields. It attaches debouncing click listeners to tv_code, tv_login_type,
 * tv_forget and btn_login, and all four call the fragment's single onClick, which switches on the
 * view id. The four clickable views are also held in this class so unbind can remove their
 * listeners. unbind first runs the base unbind, then nulls every field it set, then detaches and
 * drops each listener.
 */
package com.quanoto.smartdesk_client.UI.User.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseFragment_ViewBinding;
import com.quanoto.smartdesk_client.view.CleanableEditText;

public class LoginFragment_ViewBinding<T extends LoginFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Raw references to the clickable views, kept only so unbind can detach their listeners.
   */
  private View tvCodeView;

  private View tvLoginTypeView;

  private View tvForgetView;

  private View btnLoginView;

  public LoginFragment_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // findRequiredViewAsType looks up and casts in one step. The string names the field in the
    // error raised if the id is missing or the view has the wrong type.
    target.relPhone = finder.findRequiredViewAsType(source, R.id.rel_phone, "field 'relPhone'", RelativeLayout.class);
    target.edtPhone = finder.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", CleanableEditText.class);
    target.relPassword = finder.findRequiredViewAsType(source, R.id.rel_password, "field 'relPassword'", RelativeLayout.class);
    target.edtPws = finder.findRequiredViewAsType(source, R.id.edt_pws, "field 'edtPws'", CleanableEditText.class);
    target.relSmCode = finder.findRequiredViewAsType(source, R.id.rel_sm_code, "field 'relSmCode'", RelativeLayout.class);
    target.edtCode = finder.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", CleanableEditText.class);
    // Clickable views are fetched as plain Views first so the same object can be cast into the
    // field and also receive the listener.
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClick'");
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    // The listener forwards the clicked view to onClick. The debouncing base skips a click that
    // arrives while an earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_type, "field 'tvLoginType' and method 'onClick'");
    target.tvLoginType = finder.castView(view, R.id.tv_login_type, "field 'tvLoginType'", TextView.class);
    tvLoginTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onClick'");
    target.tvForget = finder.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
    tvForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // linPassword and linCode get no listener; LoginFragment shows one and hides the other when
    // the mode switches.
    target.linPassword = finder.findRequiredViewAsType(source, R.id.lin_password, "field 'linPassword'", LinearLayout.class);
    target.linCode = finder.findRequiredViewAsType(source, R.id.lin_code, "field 'linCode'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind, so the fields below can still be
    // cleared through it even if the base binding drops its reference.
    T target = this.target;
    super.unbind();

    target.relPhone = null;
    target.edtPhone = null;
    target.relPassword = null;
    target.edtPws = null;
    target.relSmCode = null;
    target.edtCode = null;
    target.tvCode = null;
    target.tvLoginType = null;
    target.tvForget = null;
    target.linPassword = null;
    target.linCode = null;
    target.btnLogin = null;

    // Setting each listener to null stops the views from holding the fragment through the
    // anonymous classes that capture target.
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvLoginTypeView.setOnClickListener(null);
    tvLoginTypeView = null;
    tvForgetView.setOnClickListener(null);
    tvForgetView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
