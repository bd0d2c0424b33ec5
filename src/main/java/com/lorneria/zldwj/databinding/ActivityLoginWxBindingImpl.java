/*
 * Looks up the four views of the sign-in layout by id and hands them to the base constructor.
 * There are no variables, so the binding overrides are empty and setVariable always returns false.
 */
package com.lorneria.zldwj.databinding;

import android.view.View;
import com.lorneria.zldwj.R;

public class ActivityLoginWxBindingImpl extends ActivityLoginWxBinding {
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // These slot numbers are the indexes the private constructor reads back: back 1, login 2,
    // check 3 and agreement 4.
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.login, 2);
    sViewsWithIds.put(R.id.check, 3);
    sViewsWithIds.put(R.id.agreement, 4);
  }

  public ActivityLoginWxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Size 5 makes room for the highest slot, 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ActivityLoginWxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.CheckBox) bindings[3], (android.widget.TextView) bindings[4]);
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
