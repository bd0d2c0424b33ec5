/*
 * Looks up the four profile views by id and hands them to the base constructor. There are no
 * variables, so the binding overrides are empty and setVariable always returns false.
 */
package com.lorneria.zldwj.databinding;

import android.view.View;
import com.lorneria.zldwj.R;

public class ActivityMyInfoBindingImpl extends ActivityMyInfoBinding {
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slots 1 to 4 hold back, avatar, name and id, matching the casts in the private constructor.
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.avatar, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.tv_id, 4);
  }

  public ActivityMyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Size 5 makes room for the highest slot, 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ActivityMyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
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
