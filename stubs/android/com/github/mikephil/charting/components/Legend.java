// Stand-in for MPAndroidChart (a line chart renderer not served for this support-library app):
// the legend's form next to each data set label, kept as set.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm {
        NONE, SQUARE
    }

    private LegendForm mShape = LegendForm.SQUARE;

    public void setForm(LegendForm shape) {
        mShape = shape;
    }
}
