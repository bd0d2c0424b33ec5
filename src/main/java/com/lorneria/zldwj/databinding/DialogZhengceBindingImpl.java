/*
 * Binds the dialog_zhengce layout: msg comes from the id map while two tagged views receive click
 * listeners that forward to ConfirmCallback.positive and negative with the stored dialog; setters
 * mark dirty bits, and a pass scheduled by requestRebind runs executeBindings.
 */
package com.lorneria.zldwj.databinding;

import android.view.View;
import android.widget.TextView;
import com.lorneria.zldwj.BR;
import com.lorneria.zldwj.R;
import com.lorneria.zldwj.dialog.callback.ConfirmCallback;

public class DialogZhengceBindingImpl extends DialogZhengceBinding {
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.msg, 3);
  }
  private final TextView mboundView1;
  private final TextView mboundView2;
  /**
   * Starts at -1, but the constructor's invalidateAll narrows it to 0x4 before any pass runs.
   */
  private long mDirtyFlags = -1L;

  public DialogZhengceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four slots: the root, the two tagged views and msg at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DialogZhengceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[3]);
    root.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override public void invalidateAll() { synchronized(this) { mDirtyFlags = 0x4L; } requestRebind(); }
  @Override public boolean hasPendingBindings() { synchronized(this) { return mDirtyFlags != 0; } }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // For example setVariable(BR.callback, cb) routes to setCallback and returns true; an unknown
    // id returns false and leaves state untouched.
    if (BR.dialog == variableId) setDialog((android.app.Dialog) variable);
    else if (BR.callback == variableId) setCallback((ConfirmCallback) variable);
    else return false;
    return true;
  }

  public void setDialog(android.app.Dialog dialog) {
    this.mDialog = dialog;
    synchronized(this) { mDirtyFlags |= 0x1L; }
    notifyPropertyChanged(BR.dialog);
    requestRebind();
  }

  public void setCallback(ConfirmCallback callback) {
    this.mCallback = callback;
    synchronized(this) { mDirtyFlags |= 0x2L; }
    // Observers registered on this binding hear of the change before the rebind is queued.
    notifyPropertyChanged(BR.callback);
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
    // Listeners are only reattached when 0x4 is set, as after construction or invalidateAll;
    // setter bits 0x1 and 0x2 alone skip this block.
    if ((dirtyFlags & 0x4L) != 0) {
      mboundView1.setOnClickListener(v -> { if (mCallback != null) mCallback.positive(mDialog); });
      mboundView2.setOnClickListener(v -> { if (mCallback != null) mCallback.negative(mDialog); });
    }
  }
}
