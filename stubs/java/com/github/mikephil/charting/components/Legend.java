// Stand-in for MPAndroidChart: the chart legend (never drawn here).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
