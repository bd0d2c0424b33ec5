/*
 * Abstract binding for a layout that has no named views or variables, so it only passes its root
 * to ViewDataBinding.
 */
package com.lorneria.zldwj.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLoadingViewBinding extends ViewDataBinding {

  protected LayoutLoadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
