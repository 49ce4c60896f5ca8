/*
 * Looks up the column chart and both layout panels by id in the source, stores them in the
 * fragment's package-visible fields, and clears them again in unbind.
 */
package com.quanoto.smartdesk_client.UI.Statistics.fragment;

import android.widget.LinearLayout;

import butterknife.internal.Finder;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseFragment_ViewBinding;

import lecho.lib.hellocharts.view.ColumnChartView;

public class DayChartFragment_ViewBinding<T extends DayChartFragment> extends BaseFragment_ViewBinding<T> {
  public DayChartFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each lookup throws when the id is absent or the view has another type, so the layout must
    // contain all three views.
    target.chartDay = finder.findRequiredViewAsType(source, R.id.chart_day, "field 'chartDay'", ColumnChartView.class);
    target.linDayChart = finder.findRequiredViewAsType(source, R.id.lin_day_chart, "field 'linDayChart'", LinearLayout.class);
    target.linEmpty = finder.findRequiredViewAsType(source, R.id.lin_empty, "field 'linEmpty'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;

    super.unbind();

    // Nulling the fields drops the fragment's references to the views once the base binding has
    // been unbound.
    target.chartDay = null;
    target.linDayChart = null;
    target.linEmpty = null;
  }
}
