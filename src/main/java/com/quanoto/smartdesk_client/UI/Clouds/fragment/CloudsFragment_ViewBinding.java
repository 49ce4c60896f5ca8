/*
 * Adds CloudsFragment's list and empty-panel views to the base fragment binding: both are looked
 * up by id after the base class binds its own, and both are nulled on unbind.
 */
package com.quanoto.smartdesk_client.UI.Clouds.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.internal.Finder;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseFragment_ViewBinding;

public class CloudsFragment_ViewBinding<T extends CloudsFragment> extends BaseFragment_ViewBinding<T> {
  public CloudsFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = finder.findRequiredViewAsType(source, R.id.lin_empty, "field 'linEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so the field clears below still reach
    // the fragment whatever the base does with its own reference.
    T target = this.target;

    super.unbind();

    target.recyclerView = null;
    target.linEmpty = null;
  }
}
