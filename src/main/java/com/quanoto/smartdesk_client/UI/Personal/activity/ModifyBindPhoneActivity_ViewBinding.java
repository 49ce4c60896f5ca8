/*
 * Binds ModifyBindPhoneActivity's phone field, code field and code label, and routes taps on the
 * label to onClick(). unbind() nulls those fields and detaches the listener.
 */
package com.quanoto.smartdesk_client.UI.Personal.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseActivity_ViewBinding;
import com.quanoto.smartdesk_client.view.CleanableEditText;

public class ModifyBindPhoneActivity_ViewBinding<T extends ModifyBindPhoneActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Keeps the label view so unbind() can remove the click listener it set.
   */
  private View tvCodeView;

  public ModifyBindPhoneActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.edtPhone = finder.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", CleanableEditText.class);
    target.edtCode = finder.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", CleanableEditText.class);
    View view;
    // One lookup serves both the tvCode field and the click binding; castView then checks that the
    // view is a TextView.
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClick'");
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    // Butter Knife's debouncing listener drops taps that arrive too quickly after one another,
    // which limits repeated SMS requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.edtPhone = null;
    target.edtCode = null;
    target.tvCode = null;

    // Removing the listener drops the anonymous listener's reference to the target activity.
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
  }
}
