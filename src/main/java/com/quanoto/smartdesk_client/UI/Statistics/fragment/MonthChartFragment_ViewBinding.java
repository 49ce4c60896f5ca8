/*
 * Looks up both line charts and both layout panels by id in the source and stores them in the
 * fragment's package-visible fields. Each lookup throws when the id is absent or the view has
 * another type, so the layout must contain all four views.
 */
package com.quanoto.smartdesk_client.UI.Statistics.fragment;

import android.widget.LinearLayout;

import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.LineChart;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseFragment_ViewBinding;

import lecho.lib.hellocharts.view.LineChartView;

public class MonthChartFragment_ViewBinding<T extends MonthChartFragment> extends BaseFragment_ViewBinding<T> {
  public MonthChartFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.linChart = finder.findRequiredViewAsType(source, R.id.lin_chart, "field 'linChart'", LineChartView.class);
    target.linAiChart = finder.findRequiredViewAsType(source, R.id.lin_ai_chart, "field 'linAiChart'", LinearLayout.class);
    target.linEmpty = finder.findRequiredViewAsType(source, R.id.lin_empty, "field 'linEmpty'", LinearLayout.class);
    target.newChart = finder.findRequiredViewAsType(source, R.id.new_chart, "field 'newChart'", LineChart.class);
  }

  @Override public void unbind() {
    T target = this.target;

    super.unbind();

    // After the base binding is unbound, every bound field is nulled so the fragment keeps no
    // references to the released views.
    target.linChart = null;
    target.linAiChart = null;
    target.linEmpty = null;
    target.newChart = null;
  }
}
