/*
 * Connects AddDeskActivity to its layout. The constructor fills the three text fields and routes
 * the confirm button to the activity's onClick, and unbind() drops those references and the
 * listener again.
 */
package com.quanoto.smartdesk_client.UI.Personal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseActivity_ViewBinding;
import com.quanoto.smartdesk_client.view.CleanableEditText;

public class AddDeskActivity_ViewBinding<T extends AddDeskActivity> extends BaseActivity_ViewBinding<T> {
  private View btnConfirmView;
  public AddDeskActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // findRequiredViewAsType throws if a view with the id is missing or of another type, so the
    // layout must contain all three.
    target.edtNickname = finder.findRequiredViewAsType(source, R.id.edt_nickname, "field 'edtNickname'", CleanableEditText.class);
    target.edtDeskCode = finder.findRequiredViewAsType(source, R.id.edt_desk_code, "field 'edtDeskCode'", CleanableEditText.class);
    target.edtPws = finder.findRequiredViewAsType(source, R.id.edt_pws, "field 'edtPws'", CleanableEditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    btnConfirmView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind(), so the fields can still be cleared
    // through it afterwards.
    T target = this.target;
    super.unbind();

    target.edtNickname = null;
    target.edtDeskCode = null;
    target.edtPws = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
