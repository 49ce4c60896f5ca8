/*
 * Fills a CloudsVideoAdapter row holder's three view fields from source by id, and later clears
 * them. findRequiredViewAsType fails at bind time if an id is absent or the view has another type.
 * unbind sets the fields and the stored target back to null.
 */
package com.quanoto.smartdesk_client.UI.Clouds.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quanoto.smartdesk_client.R;

public class CloudsVideoAdapter$ViewHolder_ViewBinding<T extends CloudsVideoAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CloudsVideoAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvDay = finder.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.relDay = finder.findRequiredViewAsType(source, R.id.rel_day, "field 'relDay'", RelativeLayout.class);
    target.recyclerViewDay = finder.findRequiredViewAsType(source, R.id.recycler_view_day, "field 'recyclerViewDay'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDay = null;
    target.relDay = null;
    target.recyclerViewDay = null;

    this.target = null;
  }
}
