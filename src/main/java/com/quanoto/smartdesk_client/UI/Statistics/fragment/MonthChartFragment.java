/*
 * Shows a line chart of the focus ratio per record (focus duration over total duration) for the
 * saved desk, or an empty-state panel when no desk id is stored. The presenter is created once in
 * init. Each onSupportVisible then requests minute data from the date DateUtil.getLastDate(1)
 * gives up to now, and GetStatisticsDataSuccess hands the result to initNewChart, which draws it
 * on the MPAndroidChart newChart. A second path (getAxisXLables, getAxisPoints, then
 * initLineChart) builds the same ratios on the hellocharts linChart through the mPointValues and
 * mAxisXValues fields.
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

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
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

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

public class MonthChartFragment extends BaseFragment implements StatisticsContract.View {
    private StatisticsContract.Presenter statisticsPresenter;
    @BindView(R.id.lin_chart)
    LineChartView linChart;
    @BindView(R.id.lin_ai_chart)
    LinearLayout linAiChart;
    @BindView(R.id.lin_empty)
    LinearLayout linEmpty;
    @BindView(R.id.new_chart)
    LineChart newChart;

    /**
     * Filled by getAxisPoints and read by initLineChart: one point per record, with x as the list
     * index and y as the focus ratio.
     */
    List<PointValue> mPointValues = new ArrayList<PointValue>();
    /**
     * Filled by getAxisXLables and read by initLineChart, both for the axis and for the viewport
     * width; label i sits under point i.
     */
    List<AxisValue> mAxisXValues = new ArrayList<AxisValue>();

    private Line mLine;
    private List<Line> lines;
    private LineChartData linData;

    private int desk_id;
    private String start_time;
    private String end_time;

    private List<StatisticsData> statisticsDataList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        setView(R.layout.fragment_month_chart);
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
        // onSupportVisible calls this presenter without a null check, so init must run before the
        // fragment first becomes visible.
        statisticsPresenter = new StatisticsPresenterImpl(MonthChartFragment.this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The desk id must be non-empty and numeric, or parseInt throws NumberFormatException.
        if (!TextUtils.isEmpty(Preferences.getDeskId())) {
            desk_id = Integer.parseInt(Preferences.getDeskId());
            end_time = DateUtil.getStringDate();
            Date last_date = DateUtil.getLastDate(1);
            start_time = DateUtil.dateToStrLong(last_date);
            statisticsPresenter.GetStatisticsMinuteData(desk_id, start_time, end_time);
            linAiChart.setVisibility(View.VISIBLE);
            linEmpty.setVisibility(View.GONE);
        } else {
            linAiChart.setVisibility(View.GONE);
            linEmpty.setVisibility(View.VISIBLE);
            // Redrawing the cleared list leaves newChart with no entries behind the empty-state
            // panel.
            statisticsDataList.clear();
            initNewChart(statisticsDataList);
        }

    }

    @Override
    public void gotoLogin() {

    }

    @Override
    public void GetStatisticsDataSuccess(List<StatisticsData> _statisticsDataList) {
        statisticsDataList = _statisticsDataList;
        initNewChart(statisticsDataList);
    }

    public void initNewChart(List<StatisticsData> statisticsDataList) {
        List<Entry> entries = new ArrayList<>();
        List<Float> ratios = new ArrayList<>();
        for (StatisticsData statisticsData : statisticsDataList) {
            // Each record yields one ratio, which becomes the entry at x equal to the record's
            // list index.
            double ratio = statisticsData.getFocus_duration() / statisticsData.getTotal_duration();
            float v = (float)ratio;
            ratios.add(v);
        }
        for (int i = 0; i < ratios.size(); i++) {
            entries.add(new Entry(i, ratios.get(i)));
        }
        // The data set gets an empty label because the legend is made invisible further down.
        LineDataSet dataSet = new LineDataSet(entries, "");
        LineData lineData = new LineData(dataSet);
        // The data is set before styling; the color and width calls below change the same dataSet
        // object the chart now holds.
        newChart.setData(lineData);
        newChart.invalidate();

        dataSet.setColor(getResources().getColor(R.color.themeBgBlue));
        dataSet.setCircleColor(getResources().getColor(R.color.themeBgBlue));
        dataSet.setLineWidth(2);

        YAxis rightAxis = newChart.getAxisRight();
        YAxis leftAxis = newChart.getAxisLeft();
        rightAxis.setEnabled(false);
        // Only the left axis is drawn, and it starts at 0 so ratios plot up from the floor.
        leftAxis.setAxisMinimum(0);

        // 设置 X轴
        XAxis xAxis = newChart.getXAxis();
        xAxis.setTextColor(Color.parseColor("#333333"));
        xAxis.setTextSize(11);
        xAxis.setAxisMinimum(0);
        // The x range spans exactly the entry indices; for example, 10 records give 0 to 9.
        xAxis.setAxisMaximum(entries.size() - 1);
        // At most 7 x units show at once, so longer series must be scrolled.
        newChart.setVisibleXRange(0, 7);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps labels on whole indices, which IndexAxisValueFormatter maps to
        // xTitle entries.
        xAxis.setGranularity(1f);
        // Titles are built in list order, so title i labels entry i.
        List<String> xTitle = new ArrayList<>();
        for (StatisticsData statisticsData : statisticsDataList) {
            String time = DateUtil.getTimeShort(DateUtil.strToLongDate(statisticsData.getTime()));
            xTitle.add(time);
        }

        xAxis.setValueFormatter(new IndexAxisValueFormatter(xTitle));
        // Jumps without animation to x equal to the entry count, so the chart opens on the newest
        // records.
        newChart.moveViewToAnimated(entries.size(), 0, YAxis.AxisDependency.RIGHT, 0);

        Legend legend = newChart.getLegend();
        legend.setForm(Legend.LegendForm.NONE);
        // No legend form plus white text leaves the legend without a visible marker.
        legend.setTextColor(Color.WHITE);

        Description description = new Description();
        // A disabled Description hides the chart's default description text.
        description.setEnabled(false);
        newChart.setDescription(description);

    }

    /**
     * Rebuilds mAxisXValues from scratch, with one short time label per record placed at AxisValue
     * i.
     */
    private void getAxisXLables(List<StatisticsData> statisticsDataList) {
        mAxisXValues.clear();
        List<String> xTitle = new ArrayList<>();
        for (StatisticsData statisticsData : statisticsDataList) {
            String time = DateUtil.getTimeShort(DateUtil.strToLongDate(statisticsData.getTime()));
            xTitle.add(time);
        }
        for (int i = 0; i < xTitle.size(); i++) {
            mAxisXValues.add(new AxisValue(i).setLabel(xTitle.get(i)));
        }
    }

    /**
     * Rebuilds mPointValues from scratch, using the same focus-over-total ratio as initNewChart
     * and one PointValue per record at x equal to its index.
     */
    private void getAxisPoints(List<StatisticsData> statisticsDataList) {
        mPointValues.clear();
        List<Float> ratios = new ArrayList<>();
        for (StatisticsData statisticsData : statisticsDataList) {
            double ratio = statisticsData.getFocus_duration() / statisticsData.getTotal_duration();
            float v = (float)ratio;
            ratios.add(v);
        }
        for (int i = 0; i < ratios.size(); i++) {
            mPointValues.add(new PointValue(i, ratios.get(i)));
        }
    }

    /**
     * Reads mPointValues and mAxisXValues, so getAxisPoints and getAxisXLables must fill them
     * first. It builds a single line of straight segments with circle points and no value labels,
     * attaches both axes, and sets up horizontal zoom and scrolling.
     */
    private void initLineChart() {
        Line line = new Line(mPointValues).setColor(getResources().getColor(R.color.themBlue));
        lines = new ArrayList<>();
        line.setShape(ValueShape.CIRCLE);
        line.setCubic(false);
        line.setFilled(false);
        line.setHasLabels(false);
        line.setHasLines(true);
        line.setHasPoints(true);
        lines.add(line);
        linData = new LineChartData();
        linData.setLines(lines);


        //坐标轴
        Axis axisX = new Axis(); //X轴
        axisX.setHasTiltedLabels(true);
        axisX.setTextColor(getResources().getColor(R.color.textBlackColor));
        axisX.setTextSize(10);
        axisX.setMaxLabelChars(1);
        axisX.setValues(mAxisXValues);

        linData.setAxisXBottom(axisX);

        axisX.setHasLines(true); //x 轴分割线

        Axis axisY = new Axis();  //Y轴
        axisY.setName("");
        axisY.setTextSize(10);
        axisY.setTextColor(getResources().getColor(R.color.textBlackColor));
        linData.setAxisYLeft(axisY);

        linChart.setInteractive(true);                          // 设置图表是可以交互的（拖拽，缩放等效果的前提）
        linChart.setZoomType(ZoomType.HORIZONTAL);              // 缩放类型，水平
        linChart.setMaxZoom(8);                                 // 缩放比例
        // Lets the chart keep horizontal drags when it sits inside a scrolling container.
        linChart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        linChart.setLineChartData(linData);
        linChart.setVisibility(View.VISIBLE);

        // Show the last six points
        Viewport v = new Viewport(linChart.getMaximumViewport());
        // Shows the last six indices; for example, 10 labels give x from 4 to 10, and fewer than
        // six labels make left negative.
        v.left = mAxisXValues.size() - 6;
        v.right = mAxisXValues.size();
        linChart.setCurrentViewport(v);
    }
}
