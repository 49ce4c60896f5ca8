/*
 * Shows a column chart of study hours per day for the desk id saved in Preferences, or an
 * empty-state panel when no desk id is stored. Each time the fragment becomes visible, it works
 * out a window from DateUtil.getLastDate(6) to the current date string, creates a presenter and
 * requests day statistics. The presenter answers through GetStatisticsDataSuccess, which stores
 * the list and passes it to dataInit. dataInit builds one column and one X-axis label per record
 * and replaces the chart data.
 */
package com.quanoto.smartdesk_client.UI.Statistics.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanoto.smartdesk_client.MVP.Statistics.contract.StatisticsContract;
import com.quanoto.smartdesk_client.MVP.Statistics.presenter.StatisticsPresenterImpl;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseFragment;
import com.quanoto.smartdesk_client.net.entity.responeBody.bean.Statistics.StatisticsData;
import com.quanoto.smartdesk_client.utils.DateUtil;
import com.quanoto.smartdesk_client.utils.Preferences;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.view.ColumnChartView;

public class WeekChartFragment extends BaseFragment implements StatisticsContract.View {


    @BindView(R.id.chart_week)
    ColumnChartView chartWeek;
    @BindView(R.id.lin_week_chart)
    LinearLayout linWeekChart;
    @BindView(R.id.lin_empty)
    LinearLayout linEmpty;

    private StatisticsContract.Presenter statisticsPresenter;
    private ColumnChartData columnData;

    private int desk_id;
    private String start_time;
    private String end_time;
    /**
     * Starts non-null so the no-desk branch can clear it and redraw without a null check. A
     * successful fetch replaces it with the presenter's list.
     */
    private List<StatisticsData> statisticsDataList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setView(R.layout.fragment_week_chart);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void init() {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Integer.parseInt throws NumberFormatException if the stored desk id is not numeric.
        if (!TextUtils.isEmpty(Preferences.getDeskId())) {
            desk_id = Integer.parseInt(Preferences.getDeskId());
            end_time = DateUtil.getStringDate();
            Date last_date = DateUtil.getLastDate(6);
            start_time = DateUtil.dateToStrLong(last_date);
            // A new presenter is built on every visibility change, so the request repeats each
            // time the tab is shown.
            statisticsPresenter = new StatisticsPresenterImpl(this);
            statisticsPresenter.GetStatisticsDayData(desk_id, start_time, end_time);
            linWeekChart.setVisibility(View.VISIBLE);
            linEmpty.setVisibility(View.GONE);
        } else {
            linWeekChart.setVisibility(View.GONE);
            linEmpty.setVisibility(View.VISIBLE);
            // Clearing the list and then drawing it produces a chart with zero columns, so data
            // shown for an earlier desk is replaced.
            statisticsDataList.clear();
            dataInit(statisticsDataList);
        }
    }

    @Override
    public void gotoLogin() {

    }

    @Override
    public void GetStatisticsDataSuccess(List<StatisticsData> statisticsDataList) {
        this.statisticsDataList = statisticsDataList;
        dataInit(statisticsDataList);
    }

    private void dataInit(List<StatisticsData> statisticsDataList) {
        List<String> days = new ArrayList<>();
        for (StatisticsData statisticsData : statisticsDataList) {
            String time = statisticsData.getTime();
            // Expects a time string shaped like "YYYY-MM-DD..." and turns it into "MM/DD". Any
            // string shorter than 10 characters throws StringIndexOutOfBoundsException.
            days.add(time.substring(5, 7) + "/" + time.substring(8, 10));
        }


        int numSubColumns = 1;
        // There is one column per record, so column i, axis value i and statisticsDataList.get(i)
        // all refer to the same day.
        int numColumns = days.size();
        List<AxisValue> axisValues = new ArrayList<>();
        List<Column> columns = new ArrayList<>();
        for (int i = 0; i < numColumns; ++i) {
            List<SubcolumnValue> values = new ArrayList<>();
            for (int j = 0; j < numSubColumns; ++j) {
                // The bar height is the duration divided by 3600 as a float. For example, 5400
                // gives 1.5 and 1800 gives 0.5.
                values.add(new SubcolumnValue(statisticsDataList.get(i).getStudy_duration() / 3600f, getResources().getColor(R.color.themBlue)));
            }
            axisValues.add(new AxisValue(i).setLabel(days.get(i)));
            // Value labels appear only on the selected column. Tapping selects a column because
            // selection is enabled below.
            columns.add(new Column(values).setHasLabelsOnlyForSelected(true));
        }

        columnData = new ColumnChartData(columns);
        columnData.setAxisXBottom(new Axis(axisValues).setHasLines(true).setTextColor(Color.BLACK));
        // setMaxLabelChars(2) sizes the Y axis for labels of at most two characters.
        columnData.setAxisYLeft(new Axis().setHasLines(true).setTextColor(Color.BLACK).setMaxLabelChars(2));
        chartWeek.setColumnChartData(columnData);
        chartWeek.setValueSelectionEnabled(true);
        // Zoom is limited to the X axis, so the day range can be stretched while the hour scale
        // stays fixed.
        chartWeek.setZoomType(ZoomType.HORIZONTAL);
    }
}
