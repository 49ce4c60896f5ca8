/*
 * Binds the tab bar into StatisticsFragment.tlChart when constructed, and clears it in unbind
 * after the base binding's own unbind.
 */
package com.quanoto.smartdesk_client.UI.Statistics.fragment;

import butterknife.internal.Finder;

import com.flyco.tablayout.SegmentTabLayout;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseFragment_ViewBinding;

public class StatisticsFragment_ViewBinding<T extends StatisticsFragment> extends BaseFragment_ViewBinding<T> {
  public StatisticsFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Throws when tl_chart is absent or is not a SegmentTabLayout.
    target.tlChart = finder.findRequiredViewAsType(source, R.id.tl_chart, "field 'tlChart'", SegmentTabLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;

    super.unbind();

    target.tlChart = null;
  }
}
