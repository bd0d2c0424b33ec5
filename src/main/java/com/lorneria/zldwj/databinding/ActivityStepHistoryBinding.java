/*
 * Exposes the step history screen's top view, back image, the km, time and calorie text views and
 * an MPAndroidChart LineChart, each assigned once in the constructor from views the implementing
 * class finds, so callers can fill the summary fields and chart directly.
 */
package com.lorneria.zldwj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.github.mikephil.charting.charts.LineChart;

public abstract class ActivityStepHistoryBinding extends ViewDataBinding {
  public final View topView;
  public final ImageView back;
  public final TextView tvKm;
  public final TextView tvTime;
  public final TextView tvCalorie;
  public final LineChart lineChart;

  protected ActivityStepHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, View topView, ImageView back, TextView tvKm, TextView tvTime, TextView tvCalorie, LineChart lineChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topView = topView;
    this.back = back;
    this.tvKm = tvKm;
    this.tvTime = tvTime;
    this.tvCalorie = tvCalorie;
    this.lineChart = lineChart;
  }
}
