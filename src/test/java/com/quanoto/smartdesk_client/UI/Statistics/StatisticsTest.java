/*
 * Opens HomeMainActivity on the statistics tab and checks the day, week and AI chart fragments
 * once each has drawn data for the current desk. Fragments are found through the support fragment
 * manager, and segments are switched by tapping children of tl_chart. drawn treats a column chart
 * whose bottom axis is still null as not yet loaded. labels builds the expected time buckets from
 * the clock at the start of a test, and assertColumns checks that the drawn columns follow those
 * buckets in order, gaps allowed, with each value in range.
 */
package com.quanoto.smartdesk_client.UI.Statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.ServerTest;
import com.quanoto.smartdesk_client.UI.Main.HomeMainActivity;
import com.quanoto.smartdesk_client.UI.Statistics.fragment.DayChartFragment;
import com.quanoto.smartdesk_client.UI.Statistics.fragment.MonthChartFragment;
import com.quanoto.smartdesk_client.UI.Statistics.fragment.WeekChartFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.view.ColumnChartView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The statistics tab's three charts inside the main screen, against the stand-in server's seeded summaries. */
public class StatisticsTest extends ServerTest {
    private static final long HOUR = 3600_000L;
    /**
     * Set by openStatistics and read by chart and tapSegment, so openStatistics must run first in
     * each test.
     */
    private FragmentActivity activity;

    /** Opens the main screen on the statistics tab. */
    private void openStatistics() {
        activity = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
        // Child 2 of lin_tab is the statistics tab.
        click(activity, R.id.lin_tab, 2);
    }

    private static void click(FragmentActivity activity, int group, int index) {
        ((ViewGroup) activity.findViewById(group)).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends Fragment> T chart(Class<T> type) {
        // Returns the first added fragment of the class, or throws AssertionError if none has been
        // added.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName() + " not added");
    }

    private void tapSegment(int index) {
        click(activity, R.id.tl_chart, index);
    }

    /**
     * Requires the fragment to be visible, its chart panel visible and the empty panel gone; empty
     * below checks the opposite panels.
     */
    private static boolean shown(Fragment f, int chartPanel) {
        return !f.isHidden() && f.getView().findViewById(chartPanel).getVisibility() == View.VISIBLE
                && f.getView().findViewById(R.id.lin_empty).getVisibility() == View.GONE;
    }

    /** The chart's data once the fragment has set it (a new view holds dummy data without axes). */
    private static ColumnChartData drawn(Fragment f, int chartId) {
        ColumnChartData data = ((ColumnChartView) f.getView().findViewById(chartId)).getColumnChartData();
        // Returning null keeps waitFor polling until the fragment has set its real data.
        return data.getAxisXBottom() == null ? null : data;
    }

    private static String label(ColumnChartData data, int i) {
        return new String(data.getAxisXBottom().getValues().get(i).getLabelAsChars());
    }

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /** The labels of the buckets from the one holding from up to now, oldest first. */
    private static List<String> labels(String pattern, long unit, long from) {
        List<String> labels = new ArrayList<>();
        // The loop runs while t is earlier than one unit past now, so the bucket that holds now is
        // included. With from set 23 hours back and a one-hour unit, that gives at least 24
        // labels.
        for (long t = from; t < System.currentTimeMillis() + unit; t += unit) labels.add(format(pattern, t));
        return labels;
    }

    /** Asserts each column holds 0 to max hours and the labels are window's labels in order. */
    private static void assertColumns(ColumnChartData data, List<String> window, float max) {
        int next = 0;
        // Columns may skip buckets but must keep their order, because each label is searched for
        // only after the previous match. A repeated or out-of-order label therefore fails.
        for (int i = 0; i < data.getColumns().size(); i++) {
            float hours = data.getColumns().get(i).getValues().get(0).getValue();
            // A column at zero hours fails too, so empty buckets must be left out rather than
            // drawn.
            assertTrue(label(data, i) + ": " + hours, hours > 0 && hours <= max);
            int found = window.subList(next, window.size()).indexOf(label(data, i));
            assertTrue(label(data, i) + " not next in " + window, found >= 0);
            next += found + 1;
        }
    }

    @Test
    public void dayChartShowsTheCurrentDesksLast23HoursByHour() {
        signIn();
        chooseDesk(1);
        // Reading the clock before opening keeps the expected window at least as wide as the one
        // the fragment builds a moment later.
        long start = System.currentTimeMillis();
        openStatistics();
        DayChartFragment day = chart(DayChartFragment.class);
        waitFor(() -> drawn(day, R.id.chart_day) != null);
        assertTrue(shown(day, R.id.lin_day_chart));
        ColumnChartData data = drawn(day, R.id.chart_day);
        // seeded study hours 7-10, 14-16 and 19-22: some lie in any 23 hours
        assertFalse(data.getColumns().isEmpty());
        // An hourly column can hold at most one hour.
        assertColumns(data, labels("dd日HH点", HOUR, start - 23 * HOUR), 1f);
    }

    @Test
    public void weekChartShowsTheLastSevenDaysInHours() {
        signIn();
        chooseDesk(1);
        long start = System.currentTimeMillis();
        openStatistics();
        // Segment 1 shows the week chart and must hide the day chart.
        tapSegment(1);
        WeekChartFragment week = chart(WeekChartFragment.class);
        waitFor(() -> drawn(week, R.id.chart_week) != null);
        assertTrue(shown(week, R.id.lin_week_chart));
        assertTrue(chart(DayChartFragment.class).isHidden());
        ColumnChartData data = drawn(week, R.id.chart_week);
        // Seven daily labels in MM/dd form, from six days back through today.
        List<String> days = labels("MM/dd", 24 * HOUR, start - 6 * 24 * HOUR);
        // the six past days are all studied, today only after 7:00
        assertTrue(data.getColumns().size() >= 6);
        // The first column must be the oldest day, six days back.
        assertEquals(days.get(0), label(data, 0));
        assertColumns(data, days, 24f);
        assertTrue(data.getColumns().get(0).getValues().get(0).getValue() > 1);
    }

    @Test
    public void aiChartShowsFocusOverTotalByMinute() {
        signIn();
        chooseDesk(1);
        openStatistics();
        tapSegment(2);
        MonthChartFragment ai = chart(MonthChartFragment.class);
        LineChart line = ai.getView().findViewById(R.id.new_chart);
        // The line data arrives asynchronously, so the test waits for entries before reading the
        // set.
        waitFor(() -> line.getData() != null && line.getData().getDataSets().get(0).getEntryCount() > 0);
        assertTrue(shown(ai, R.id.lin_ai_chart));
        assertTrue(chart(WeekChartFragment.class).isHidden());
        LineDataSet set = line.getData().getDataSets().get(0);
        double sum = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float ratio = set.getEntryForIndex(i).getY();
            assertTrue(ratio >= 0 && ratio <= 1);
            // Each entry's x is its index, and the axis formatter turns these positions into HH:mm
            // labels.
            assertEquals(i, set.getEntryForIndex(i).getX(), 0);
            sum += ratio;
        }
        // desk 1 is seeded with a focus of 0.75
        assertEquals(0.75, sum / set.getEntryCount(), 0.1);
        assertTrue(line.getXAxis().getValueFormatter().getFormattedValue(0, line.getXAxis()).matches("\\d\\d:\\d\\d"));
    }

    @Test
    public void withoutCurrentDeskEachChartShowsItsEmptyPanel() {
        signIn();
        openStatistics();
        // Without a chosen desk each fragment shows lin_empty instead of its chart, checked on
        // each segment after switching to it.
        assertTrue(empty(chart(DayChartFragment.class), R.id.lin_day_chart));
        tapSegment(1);
        assertTrue(empty(chart(WeekChartFragment.class), R.id.lin_week_chart));
        tapSegment(2);
        assertTrue(empty(chart(MonthChartFragment.class), R.id.lin_ai_chart));
    }

    private static boolean empty(Fragment f, int chartPanel) {
        return !f.isHidden() && f.getView().findViewById(chartPanel).getVisibility() == View.GONE
                && f.getView().findViewById(R.id.lin_empty).getVisibility() == View.VISIBLE;
    }
}
