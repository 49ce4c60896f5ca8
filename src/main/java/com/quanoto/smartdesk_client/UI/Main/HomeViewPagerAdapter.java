package com.quanoto.smartdesk_client.UI.Main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the main screen's tabs and of the home tab's control pages: the first count
 * fragments of the list, kept alive once made.
 */
public class HomeViewPagerAdapter extends FragmentPagerAdapter {
    private final int count;
    private final List<Fragment> fragments;

    public HomeViewPagerAdapter(FragmentManager fm, int count, List<Fragment> fragments) {
        super(fm);
        this.count = count;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return count;
    }
}
