/*
 * Fills slots 1 to 6 of a seven-element array with the update dialog's views by id and hands them
 * to the base class in declaration order; no expressions are bound, so the rebind and variable
 * methods are empty and hasPendingBindings is always false.
 */
package com.lorneria.zldwj.databinding;

import android.view.View;
import android.widget.TextView;
import com.lorneria.zldwj.R;

public class DialogUpdateBindingImpl extends DialogUpdateBinding {
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.version_name, 1);
    sViewsWithIds.put(R.id.desc, 2);
    sViewsWithIds.put(R.id.jindu, 3);
    sViewsWithIds.put(R.id.jindu_text, 4);
    sViewsWithIds.put(R.id.channel, 5);
    sViewsWithIds.put(R.id.ok, 6);
  }

  public DialogUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The length 7 is the root slot plus six mapped views; adding a view needs both a new map
    // entry and a larger length.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private DialogUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (android.widget.ProgressBar) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
    root.setTag(null);
    setRootTag(root);
  }

  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
}
