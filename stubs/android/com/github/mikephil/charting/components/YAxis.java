// Stand-in for MPAndroidChart (a line chart renderer not served for this support-library app):
// a y axis, left or right of the chart.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency {
        LEFT, RIGHT
    }
}
