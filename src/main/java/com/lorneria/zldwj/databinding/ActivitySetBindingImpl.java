/*
 * Looks up the six settings views by id and hands them to the base constructor. There are no
 * variables, so the binding overrides are empty and setVariable always returns false.
 */
package com.lorneria.zldwj.databinding;

import android.view.View;
import android.widget.LinearLayout;
import com.lorneria.zldwj.R;

public class ActivitySetBindingImpl extends ActivitySetBinding {
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slots 1 to 6 hold back, update, agreement, privacy, logout and account deletion, matching
    // the order of the casts in the private constructor.
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.ll_update, 2);
    sViewsWithIds.put(R.id.ll_agreement, 3);
    sViewsWithIds.put(R.id.ll_privacy, 4);
    sViewsWithIds.put(R.id.tv_logout, 5);
    sViewsWithIds.put(R.id.tv_zhuxiao, 6);
  }

  public ActivitySetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Size 7 makes room for the highest slot, 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ActivitySetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6]);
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
