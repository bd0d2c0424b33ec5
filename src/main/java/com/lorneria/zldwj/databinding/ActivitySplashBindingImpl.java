/*
 * Wires the splash layout to its binding: the constructor finds both views by id and hands them to
 * the base class, and since the layout binds no variables, each binding hook does nothing.
 */
package com.lorneria.zldwj.databinding;

import android.view.View;
import com.lorneria.zldwj.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {
  /**
   * Slot numbers start at 1 because slot 0 of the bindings array belongs to the root view.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.qx_tip, 1);
    sViewsWithIds.put(R.id.qx_text, 2);
  }

  public ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The size 3 must be one more than the highest slot in the map, here 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[1], (android.widget.TextView) bindings[2]);
    root.setTag(null);
    setRootTag(root);
  }

  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
}
