/*
 * Gives the home screen typed access to nine views: message and step text, the imgChange and
 * circleProgress images, km, time and calorie texts, a LineChart and the adView FrameLayout. Each
 * is assigned once from the implementing class's lookup, so callers update them directly without
 * findViewById.
 */
package com.lorneria.zldwj.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.github.mikephil.charting.charts.LineChart;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  public final TextView tvMsg;
  public final ImageView imgChange;
  public final ImageView circleProgress;
  public final TextView tvStep;
  public final TextView tvKm;
  public final TextView tvTime;
  public final TextView tvCalorie;
  public final LineChart lineChart;
  public final FrameLayout adView;

  /**
   * Parameters follow the field order, which the implementing class's casts must match slot by
   * slot.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMsg, ImageView imgChange, ImageView circleProgress, TextView tvStep, TextView tvKm, TextView tvTime, TextView tvCalorie, LineChart lineChart, FrameLayout adView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsg = tvMsg;
    this.imgChange = imgChange;
    this.circleProgress = circleProgress;
    this.tvStep = tvStep;
    this.tvKm = tvKm;
    this.tvTime = tvTime;
    this.tvCalorie = tvCalorie;
    this.lineChart = lineChart;
    this.adView = adView;
  }
}
