/*
 * Four view lookups feed the activity's fields and four more get listeners. Every lookup is
 * required, so a missing id throws as the screen binds. All four listeners forward to the same
 * onClick, which tells the tabs and icons apart only by view id.
 */
package com.quanoto.smartdesk_client.UI.User.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseActivity_ViewBinding;

/**
 * Binds the two tabs' titles and underlines, and routes the tabs and the QQ / WeChat icons to
 * onClick; unbind() undoes both.
 */
public class LoginAndRegisterActivity_ViewBinding<T extends LoginAndRegisterActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Held for unbind() only.
   */
  private View imQqView;

  private View imWechatView;

  private View linLoginView;

  private View linRegisterView;

  public LoginAndRegisterActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.tvLogin = finder.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    // Looked up without a type check, so the underline may be any kind of View.
    target.viewLogin = finder.findRequiredView(source, R.id.view_login, "field 'viewLogin'");
    target.tvRegister = finder.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
    target.viewRegister = finder.findRequiredView(source, R.id.view_register, "field 'viewRegister'");
    // The four clickable views have no fields; only their clicks are bound, all to onClick.
    view = finder.findRequiredView(source, R.id.im_qq, "method 'onClick'");
    imQqView = view;
    // Debounced: taps on any such view are dropped until the first tap's re-enable step has run on
    // the main thread, so a double tap on an icon reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_wechat, "method 'onClick'");
    imWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_login, "method 'onClick'");
    linLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_register, "method 'onClick'");
    linRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Taken before super.unbind() so the four fields can still be cleared through it.
    T target = this.target;
    super.unbind();

    target.tvLogin = null;
    target.viewLogin = null;
    target.tvRegister = null;
    target.viewRegister = null;

    // Listeners are detached before the references are dropped. A repeated unbind() would throw
    // here, as the fields are then null.
    imQqView.setOnClickListener(null);
    imQqView = null;
    imWechatView.setOnClickListener(null);
    imWechatView = null;
    linLoginView.setOnClickListener(null);
    linLoginView = null;
    linRegisterView.setOnClickListener(null);
    linRegisterView = null;
  }
}
