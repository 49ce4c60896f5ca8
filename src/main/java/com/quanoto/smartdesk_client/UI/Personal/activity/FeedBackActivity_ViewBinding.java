/*
 * Connects FeedBackActivity to its layout. The constructor fills the feedback and contact fields
 * and sends taps on the submit button to onClick, and unbind() clears them and removes the
 * listener.
 */
package com.quanoto.smartdesk_client.UI.Personal.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseActivity_ViewBinding;
import com.quanoto.smartdesk_client.view.FixedCursorEditText;

public class FeedBackActivity_ViewBinding<T extends FeedBackActivity> extends BaseActivity_ViewBinding<T> {
  private View btnInputView;
  public FeedBackActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each lookup throws if the id is absent or the view is not of the stated class.
    target.edtFeedback = finder.findRequiredViewAsType(source, R.id.edt_feedback, "field 'edtFeedback'", EditText.class);
    target.edtContract = finder.findRequiredViewAsType(source, R.id.edt_contract, "field 'edtContract'", FixedCursorEditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_input, "method 'onClick'");
    btnInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is kept in a local before super.unbind(), so the fields below are cleared through
    // it.
    T target = this.target;
    super.unbind();

    target.edtFeedback = null;
    target.edtContract = null;

    btnInputView.setOnClickListener(null);
    btnInputView = null;
  }
}
