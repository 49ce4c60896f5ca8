/*
 * After the base binding runs, this binding looks up the activity's list and empty-state views by
 * ID. It clears both fields again on unbind. findRequiredViewAsType fails if either view is
 * missing from the layout or has another type.
 */
package com.quanoto.smartdesk_client.UI.Personal.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.internal.Finder;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseActivity_ViewBinding;

public class ScenarioSettingActivity_ViewBinding<T extends ScenarioSettingActivity> extends BaseActivity_ViewBinding<T> {
  public ScenarioSettingActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = finder.findRequiredViewAsType(source, R.id.lin_empty, "field 'linEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Kept in a local before super.unbind(), so the fields can still be cleared whatever the base
    // does with its own reference.
    T target = this.target;
    super.unbind();

    target.recyclerView = null;
    target.linEmpty = null;
  }
}
