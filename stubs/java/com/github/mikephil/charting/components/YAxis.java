// Stand-in for MPAndroidChart: a y axis (never drawn here).
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {
}
