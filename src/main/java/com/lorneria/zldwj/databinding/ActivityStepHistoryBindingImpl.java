/*
 * Builds the step history binding by resolving six views by id into a seven-slot array and casting
 * each slot to the type the base class expects; the layout has no bound variables, so nothing is
 * ever scheduled or rebound.
 */
package com.lorneria.zldwj.databinding;

import android.view.View;
import android.widget.TextView;
import com.lorneria.zldwj.R;

public class ActivityStepHistoryBindingImpl extends ActivityStepHistoryBinding {
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slots 1 to 6 must match the cast order in the private constructor: slot 1 is the top view,
    // slot 6 the chart.
    sViewsWithIds.put(R.id.top_view, 1);
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.tv_km, 3);
    sViewsWithIds.put(R.id.tv_time, 4);
    sViewsWithIds.put(R.id.tv_calorie, 5);
    sViewsWithIds.put(R.id.line_chart, 6);
  }

  public ActivityStepHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ActivityStepHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // If a layout change gives one of these ids a different widget type, the matching cast throws
    // ClassCastException when the binding is built.
    super(bindingComponent, root, 0, (View) bindings[1], (android.widget.ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (com.github.mikephil.charting.charts.LineChart) bindings[6]);
    root.setTag(null);
    setRootTag(root);
  }

  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
}
