/*
 * Exposes the base fragment layout's root FrameLayout as container, set once in the constructor so
 * callers can add child views into it.
 */
package com.lorneria.zldwj.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBaseBinding extends ViewDataBinding {
  public final FrameLayout container;

  protected FragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
