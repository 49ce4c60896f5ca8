// Stand-in for MPAndroidChart (a line chart renderer not served for this support-library app):
// the chart's description, kept as shown or hidden.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
