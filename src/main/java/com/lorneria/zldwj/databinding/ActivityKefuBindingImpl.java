/*
 * Finds the views with ids through mapBindings and passes them to the base constructor. The layout
 * has no variables, so the binding overrides do nothing and setVariable always returns false.
 */
package com.lorneria.zldwj.databinding;

import android.view.View;
import com.lorneria.zldwj.R;

public class ActivityKefuBindingImpl extends ActivityKefuBinding {
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Maps R.id.back to slot 1 of the bindings array, the index the private constructor reads.
    sViewsWithIds.put(R.id.back, 1);
  }

  public ActivityKefuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // An array of 2 slots, so that index 1 from the table fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ActivityKefuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1]);
    // Clears the root's tag before setRootTag stores this binding on it.
    root.setTag(null);
    setRootTag(root);
  }

  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
}
