/*
 * Binds the profile screen: the round head image and the name, sex and signature texts become
 * activity fields. Five rows, from rel_head to rel_login_out, each get a debounced listener that
 * forwards the tapped view to the activity's onClick. unbind() clears the four fields and removes
 * all five listeners.
 */
package com.quanoto.smartdesk_client.UI.Personal.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseActivity_ViewBinding;

public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Only held so unbind() can detach the listeners.
   */
  private View relHeadView;
  private View relNameView;
  private View relSexView;
  private View relSignView;
  private View relLoginOutView;

  public UserInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // Throws if im_head is absent or is not a RoundedImageView, so a plain ImageView in the layout
    // will not do.
    target.imHead = finder.findRequiredViewAsType(source, R.id.im_head, "field 'imHead'", RoundedImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvSign = finder.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.rel_head, "method 'onClick'");
    relHeadView = view;
    // Taps arriving before the first tap's re-enable step has run on the main thread are dropped,
    // across all debounced views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_name, "method 'onClick'");
    relNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_sex, "method 'onClick'");
    relSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_sign, "method 'onClick'");
    relSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_login_out, "method 'onClick'");
    relLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Kept in a local before super.unbind() so the fields can still be cleared through it.
    T target = this.target;
    super.unbind();

    target.imHead = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvSign = null;

    // A second unbind() would throw here, since these fields are nulled the first time.
    relHeadView.setOnClickListener(null);
    relHeadView = null;
    relNameView.setOnClickListener(null);
    relNameView = null;
    relSexView.setOnClickListener(null);
    relSexView = null;
    relSignView.setOnClickListener(null);
    relSignView = null;
    relLoginOutView.setOnClickListener(null);
    relLoginOutView = null;
  }
}
