/*
 * Shows a column chart of study duration per hour for the saved desk, or an empty-state panel when
 * no desk id is stored. Each time the fragment becomes visible, onSupportVisible reads the desk
 * id, builds a time range that ends now, and asks a new StatisticsPresenterImpl for hourly data.
 * The presenter answers through GetStatisticsDataSuccess, which passes the list to dataInit.
 * dataInit turns each record into one column with a matching x-axis label, then sets the opening
 * viewport and the interaction modes.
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
import java.util.List;

import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.ColumnChartView;

public class DayChartFragment extends BaseFragment implements StatisticsContract.View {

    private StatisticsContract.Presenter statisticsPresenter;
    @BindView(R.id.chart_day)
    ColumnChartView chartDay;
    /**
     * Chart model that each dataInit call rebuilds from scratch; no other method reads it.
     */
    private ColumnChartData columnData;
    @BindView(R.id.lin_day_chart)
    LinearLayout linDayChart;
    @BindView(R.id.lin_empty)
    LinearLayout linEmpty;

    private int desk_id;
    private String start_time;
    private String end_time;

    /**
     * Holds the last list that was charted. After a presenter callback it is the presenter's own
     * list object, so the clear in the no-desk branch empties that same object.
     */
    private List<StatisticsData> statisticsDataList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        setView(R.layout.fragment_day_chart);
        ButterKnife.bind(this, rootView);
        return rootView;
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
        // The stored desk id must be non-empty and parse as an int; a non-numeric value makes
        // parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(Preferences.getDeskId())) {
            desk_id = Integer.parseInt(Preferences.getDeskId());
            end_time = DateUtil.getStringDate();
            // The start time is derived from the end time by DateUtil.getPreTime with a fixed
            // offset string, and both strings go to the presenter unchanged.
            start_time = DateUtil.getPreTime(end_time, "1380");
            // A fresh presenter bound to this view is created on every visibility change.
            statisticsPresenter = new StatisticsPresenterImpl(DayChartFragment.this);
            statisticsPresenter.GetStatisticsHourData(desk_id, start_time, end_time);
            linDayChart.setVisibility(View.VISIBLE);
            linEmpty.setVisibility(View.GONE);
        } else {
            linDayChart.setVisibility(View.GONE);
            linEmpty.setVisibility(View.VISIBLE);
            // Charting the emptied list replaces any earlier columns, so the hidden chart holds no
            // stale bars.
            statisticsDataList.clear();
            dataInit(statisticsDataList);
        }

    }

    @Override
    public void gotoLogin() {

    }

    @Override
    public void GetStatisticsDataSuccess(List<StatisticsData> _statisticsDataList) {
        statisticsDataList = _statisticsDataList;
        dataInit(_statisticsDataList);
    }

    private void dataInit(List<StatisticsData> statisticsDataList) {
        List<String> hours = new ArrayList<>();
        // Labels are built in list order, so hours.get(i) always belongs to
        // statisticsDataList.get(i), the record read for column i below.
        for (StatisticsData statisticsData : statisticsDataList) {
            String day  = DateUtil.getDayShort(DateUtil.strToLongDate(statisticsData.getTime()));
            String hour = DateUtil.getHourShort(DateUtil.strToLongDate(statisticsData.getTime()));
            // The label is the day, then 日, then the hour, then 点; for example, a day string of 05
            // and an hour of 14 give 05日14点.
            String time = day + "日" + hour + "点";
            hours.add(time);
        }

        int numSubColumns = 1;
        int numColumns = hours.size();
        List<AxisValue> axisValues = new ArrayList<AxisValue>();
        List<Column> columns = new ArrayList<Column>();
        List<SubcolumnValue> values;
        for (int i = 0; i < numColumns; ++i) {

            values = new ArrayList<SubcolumnValue>();
            for (int j = 0; j < numSubColumns; ++j) {
                // The bar height is the record's study duration divided by 60, with a single
                // subcolumn in each column.
                values.add(new SubcolumnValue(statisticsDataList.get(i).getStudy_duration()/60, getResources().getColor(R.color.themBlue)));
            }

            // AxisValue(i) puts label i under column i, because columns are appended at the same
            // index.
            axisValues.add(new AxisValue(i).setLabel(hours.get(i)));

            // Value labels appear only on a selected column, which the value-selection setting
            // below turns on.
            columns.add(new Column(values).setHasLabelsOnlyForSelected(true));
        }

        columnData = new ColumnChartData(columns);
        columnData.setAxisXBottom(new Axis(axisValues).setHasLines(true).setTextColor(Color.BLACK));
        columnData.setAxisYLeft(new Axis().setHasLines(true).setTextColor(Color.BLACK).setMaxLabelChars(2));

        chartDay.setColumnChartData(columnData);

        // With 24 or more columns, start the view at the last six
        float left = columns.size() < 24 ? 0 : columns.size()-6;
        // The arguments are left, top, right, bottom. For example, 30 columns show x from 24 to
        // 30. The top is 1.25 times the full data height, which leaves headroom above the tallest
        // bar. This call must follow setColumnChartData, because the maximum viewport is computed
        // from the data.
        Viewport viewport = new Viewport(left, chartDay.getMaximumViewport().height() * 1.25f, columns.size(), 0);
        chartDay.setCurrentViewport(viewport);

        chartDay.setValueSelectionEnabled(true);
        // Zooming stretches only the x axis; the y scale stays as set above.
        chartDay.setZoomType(ZoomType.HORIZONTAL);
    }
}
