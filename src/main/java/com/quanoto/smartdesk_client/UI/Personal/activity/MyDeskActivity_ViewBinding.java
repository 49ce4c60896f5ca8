/*
 * Binds the desk list and the empty-state layout of MyDeskActivity once the base binding has run,
 * and clears both on unbind.
 */
package com.quanoto.smartdesk_client.UI.Personal.activity;

import android.widget.LinearLayout;

import butterknife.internal.Finder;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseActivity_ViewBinding;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MyDeskActivity_ViewBinding<T extends MyDeskActivity> extends BaseActivity_ViewBinding<T> {
  public MyDeskActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.recycleView = finder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", SwipeMenuRecyclerView.class);
    target.linEmpty = finder.findRequiredViewAsType(source, R.id.lin_empty, "field 'linEmpty'", LinearLayout.class);
  }

  @Override public void unbind() {
    // Held in a local so the fields can still be cleared after super.unbind() has run.
    T target = this.target;

    super.unbind();

    target.recycleView = null;
    target.linEmpty = null;
  }
}
