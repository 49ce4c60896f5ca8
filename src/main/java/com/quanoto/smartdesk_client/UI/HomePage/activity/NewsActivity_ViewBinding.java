/*
 * Adds NewsActivity's three view fields and the lin_desk click to the base activity binding, then
 * undoes both on unbind.
 */
package com.quanoto.smartdesk_client.UI.HomePage.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseActivity_ViewBinding;

public class NewsActivity_ViewBinding<T extends NewsActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can detach the click listener it attached.
   */
  private View linDeskView;

  public NewsActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.rongContent = finder.findRequiredViewAsType(source, R.id.rong_content, "field 'rongContent'", FrameLayout.class);
    target.imSign = finder.findRequiredViewAsType(source, R.id.im_sign, "field 'imSign'", ImageView.class);
    target.tvDesk = finder.findRequiredViewAsType(source, R.id.tv_desk, "field 'tvDesk'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.lin_desk, "method 'onClick'");
    linDeskView = view;
    // ButterKnife's debouncing listener ignores a click that follows too closely on the one
    // before, then calls the activity's onClick.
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

    target.rongContent = null;
    target.imSign = null;
    target.tvDesk = null;

    // Removing the listener drops the view's hold on the activity through the anonymous listener.
    linDeskView.setOnClickListener(null);
    linDeskView = null;
  }
}
