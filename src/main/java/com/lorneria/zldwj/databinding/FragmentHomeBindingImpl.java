/*
 * Resolves the home layout's nine views by id into slots 1 to 9 of a ten-element array and casts
 * them in order for the base class; the layout binds no variables, so invalidation and rebinding
 * do nothing.
 */
package com.lorneria.zldwj.databinding;

import android.view.View;
import android.widget.TextView;
import com.lorneria.zldwj.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slot order here fixes the cast order below: tv_msg is slot 1 and ad_view slot 9.
    sViewsWithIds.put(R.id.tv_msg, 1);
    sViewsWithIds.put(R.id.img_change, 2);
    sViewsWithIds.put(R.id.circle_progress, 3);
    sViewsWithIds.put(R.id.tv_step, 4);
    sViewsWithIds.put(R.id.tv_km, 5);
    sViewsWithIds.put(R.id.tv_time, 6);
    sViewsWithIds.put(R.id.tv_calorie, 7);
    sViewsWithIds.put(R.id.line_chart, 8);
    sViewsWithIds.put(R.id.ad_view, 9);
  }

  public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Ten slots: the root at 0 plus nine mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A mismatch between a slot's widget type and its cast raises ClassCastException when this
    // constructor runs.
    super(bindingComponent, root, 0, (TextView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (com.github.mikephil.charting.charts.LineChart) bindings[8], (android.widget.FrameLayout) bindings[9]);
    root.setTag(null);
    setRootTag(root);
  }

  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
}
