// Stand-in for MPAndroidChart (a line chart renderer not served for this support-library app):
// turns an axis index into the label at that index.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IndexAxisValueFormatter {
    private final List<String> mValues;

    public IndexAxisValueFormatter(Collection<String> values) {
        mValues = new ArrayList<>(values);
    }

    /** The label at the whole index value, "" for a value between indexes or past the labels. */
    public String getFormattedValue(float value, AxisBase axis) {
        int index = Math.round(value);
        if (index != value || index < 0 || index >= mValues.size()) {
            return "";
        }
        return mValues.get(index);
    }
}
