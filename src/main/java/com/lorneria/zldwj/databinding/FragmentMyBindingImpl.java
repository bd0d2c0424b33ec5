/*
 * Concrete binding for that layout. A static table gives each view id a slot, the public
 * constructor lets the data binding library fill a 9-slot array from the root view, and the
 * private constructor casts slots 1 to 8 into the base fields. The layout has no variables, so
 * every binding hook does nothing.
 */
package com.lorneria.zldwj.databinding;

import android.view.View;
import android.widget.LinearLayout;
import com.lorneria.zldwj.R;

public class FragmentMyBindingImpl extends FragmentMyBinding {
  /**
   * Slot numbers must match the array indices cast in the private constructor.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.avatar, 1);
    sViewsWithIds.put(R.id.ll_me_info, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.tv_id, 4);
    sViewsWithIds.put(R.id.ll_step_history, 5);
    sViewsWithIds.put(R.id.ll_kefu, 6);
    sViewsWithIds.put(R.id.ll_set, 7);
    sViewsWithIds.put(R.id.ad_view, 8);
  }

  public FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (LinearLayout) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[7], (android.widget.FrameLayout) bindings[8]);
    // The root's tag is cleared, then setRootTag records this binding on the root.
    root.setTag(null);
    setRootTag(root);
  }

  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
}
