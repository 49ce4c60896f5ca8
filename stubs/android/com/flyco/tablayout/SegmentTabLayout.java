// Stand-in for FlycoTabLayout's SegmentTabLayout (segmented tabs, not served for this support-library
// app): shows the titles as segments and one of the given fragments at a time in a container.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class SegmentTabLayout extends LinearLayout {
    private static final int SELECTED_COLOR = 0xFF3F8EFC;

    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Adds the fragments to the container, shows the first one and makes a segment per title. */
    public void setTabData(String[] titles, FragmentActivity fa, int containerViewId, ArrayList<Fragment> fragments) {
        this.fragments.clear();
        this.fragments.addAll(fragments);
        fragmentManager = fa.getSupportFragmentManager();
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(fragmentManager.beginTransaction(), position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(containerViewId, fragment);
        }
        select(transaction, 0);
    }

    /** Shows the fragment at position, hides the others, and marks its segment. */
    private void select(FragmentTransaction transaction, int position) {
        for (int i = 0; i < fragments.size(); i++) {
            if (i == position) {
                transaction.show(fragments.get(i));
            } else {
                transaction.hide(fragments.get(i));
            }
        }
        transaction.commit();
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == position);
            tab.setBackgroundColor(i == position ? SELECTED_COLOR : Color.WHITE);
            tab.setTextColor(i == position ? Color.WHITE : SELECTED_COLOR);
        }
    }
}
