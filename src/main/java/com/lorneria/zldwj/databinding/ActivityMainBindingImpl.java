/*
 * Looks up the container and three tab views by id and hands them to the base constructor. There
 * are no variables, so the binding overrides are empty and setVariable always returns false.
 */
package com.lorneria.zldwj.databinding;

import android.view.View;
import com.lorneria.zldwj.R;
import com.lorneria.zldwj.view.CheckableFrameLayout;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slots 1 to 4 hold the container, home, video and my tabs, in the order the private
    // constructor casts them.
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.tab_home, 2);
    sViewsWithIds.put(R.id.tab_video, 3);
    sViewsWithIds.put(R.id.tab_my, 4);
  }

  public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Size 5 makes room for the highest slot, 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1], (CheckableFrameLayout) bindings[2], (CheckableFrameLayout) bindings[3], (CheckableFrameLayout) bindings[4]);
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
