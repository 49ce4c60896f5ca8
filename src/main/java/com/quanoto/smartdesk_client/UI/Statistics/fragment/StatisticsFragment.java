/*
 * Hosts the statistics screen, where a segmented tab bar switches between the day, week and month
 * chart fragments shown in the fl_change container. The tabs are set up once in initViews; the
 * remaining lifecycle hooks do nothing here.
 */
package com.quanoto.smartdesk_client.UI.Statistics.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SegmentTabLayout;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.base.baseUI.BaseFragment;

import java.util.ArrayList;

public class StatisticsFragment extends BaseFragment {
    @BindView(R.id.tl_chart)
    SegmentTabLayout tlChart;

    /**
     * Child fragments in tab order; the fragment at index i is shown when tab i is selected.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        setView(R.layout.fragment_statistics);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initViews() {
        // Fragments are added in the same order as the titles below, because the tab bar pairs
        // titles and fragments by index.
        mFragments.add(new DayChartFragment());
        mFragments.add(new WeekChartFragment());
        mFragments.add(new MonthChartFragment());
        String[] mTitles = {
                mContext.getResources().getString(R.string.day),
                mContext.getResources().getString(R.string.week),
                mContext.getResources().getString(R.string.month)
        };
        // The title array and fragment list must line up by index; the tab bar swaps the selected
        // fragment into fl_change, which the host activity's layout provides.
        tlChart.setTabData(mTitles, getActivity(), R.id.fl_change, mFragments);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void init() {

    }

    @Override
    public void gotoLogin() {

    }
}
