/*
 * Binds CloudsVideoListActivity's views for ButterKnife. The constructor looks up each required
 * view by id, stores it in the activity's field, and wires the lin_desk view to the activity's
 * onClick. unbind undoes both steps so the activity stops holding the views.
 */
package com.quanoto.smartdesk_client.UI.Clouds.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class CloudsVideoListActivity_ViewBinding<T extends CloudsVideoListActivity> extends BaseActivity_ViewBinding<T> {
  private View linDeskView;

  public CloudsVideoListActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each lookup fails if the id is missing or the view is of another type; the text names the
    // field in that error.
    target.recycleView = finder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", SwipeMenuRecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvDay = finder.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.imSign = finder.findRequiredViewAsType(source, R.id.im_sign, "field 'imSign'", ImageView.class);
    target.tvDesk = finder.findRequiredViewAsType(source, R.id.tv_desk, "field 'tvDesk'", TextView.class);
    linDeskView = finder.findRequiredView(source, R.id.lin_desk, "method 'onClick'");
    // DebouncingOnClickListener drops taps that arrive too close together, so onClick runs once
    // per burst of taps.
    linDeskView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy of target keeps the reference so the fields can be cleared after
    // super.unbind.
    T target = this.target;

    super.unbind();
    target.recycleView = null;
    target.refreshLayout = null;
    target.tvDay = null;
    target.imSign = null;
    target.tvDesk = null;

    linDeskView.setOnClickListener(null);
    linDeskView = null;
  }
}
