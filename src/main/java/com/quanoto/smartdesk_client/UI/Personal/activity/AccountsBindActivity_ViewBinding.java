/*
 * Looks up the phone and password status texts and the two rows beside them. It stores the texts
 * in the activity's fields and hands taps on either row to the activity's single onClick, which
 * must branch on the view's id. unbind() clears the texts and detaches both listeners.
 */
package com.quanoto.smartdesk_client.UI.Personal.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseActivity_ViewBinding;

public class AccountsBindActivity_ViewBinding<T extends AccountsBindActivity> extends BaseActivity_ViewBinding<T> {
  private View relPhoneBindView;
  private View relPwsSetView;

  public AccountsBindActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // Throws at once if the id is missing from the layout or the view is not a TextView. The
    // quoted text names the field in that error.
    target.tvPhoneStatue = finder.findRequiredViewAsType(source, R.id.tv_phone_statue, "field 'tvPhoneStatue'", TextView.class);
    target.tvPwsStatue = finder.findRequiredViewAsType(source, R.id.tv_pws_statue, "field 'tvPwsStatue'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.rel_phone_bind, "method 'onClick'");
    relPhoneBindView = view;
    // The debounced listener drops further taps on any debounced view until the re-enable step
    // posted by the first tap has run on the main thread, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_pws_set, "method 'onClick'");
    relPwsSetView = view;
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

    target.tvPhoneStatue = null;
    target.tvPwsStatue = null;

    // The rows are required, so neither is null on the first unbind(). A second call finds them
    // nulled and throws here.
    relPhoneBindView.setOnClickListener(null);
    relPhoneBindView = null;
    relPwsSetView.setOnClickListener(null);
    relPwsSetView = null;
  }
}
