/*
 * Concrete binding for that layout. mapBindings scans the root with no id table into a one-slot
 * array, which goes unused because no view fields exist, and the root then gets this binding as
 * its tag. With nothing to bind, every hook is empty.
 */
package com.lorneria.zldwj.databinding;

import android.view.View;

public class LayoutLoadingErrorBindingImpl extends LayoutLoadingErrorBinding {
  public LayoutLoadingErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private LayoutLoadingErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    root.setTag(null);
    setRootTag(root);
  }

  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
}
