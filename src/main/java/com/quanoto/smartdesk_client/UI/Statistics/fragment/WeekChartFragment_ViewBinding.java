/*
 * Finds the chart and the two layouts by id in the bound view and assigns them to the fragment's
 * fields. unbind later sets those fields back to null.
 */
package com.quanoto.smartdesk_client.UI.Statistics.fragment;

import android.widget.LinearLayout;

import butterknife.internal.Finder;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseFragment_ViewBinding;

import lecho.lib.hellocharts.view.ColumnChartView;

public class WeekChartFragment_ViewBinding<T extends WeekChartFragment> extends BaseFragment_ViewBinding<T> {
  public WeekChartFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // A "required" lookup throws if the id is absent or the view has the wrong type, so the layout
    // must contain all three ids.
    target.chartWeek = finder.findRequiredViewAsType(source, R.id.chart_week, "field 'chartWeek'", ColumnChartView.class);
    target.linWeekChart = finder.findRequiredViewAsType(source, R.id.lin_week_chart, "field 'linWeekChart'", LinearLayout.class);
    target.linEmpty = finder.findRequiredViewAsType(source, R.id.lin_empty, "field 'linEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local first so its fields can still be cleared after
    // super.unbind() has run.
    T target = this.target;
    super.unbind();

    target.chartWeek = null;
    target.linWeekChart = null;
    target.linEmpty = null;
  }
}
