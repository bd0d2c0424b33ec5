/*
 * Abstract binding for a layout without named views or variables; it just hands the root and field
 * count to ViewDataBinding.
 */
package com.lorneria.zldwj.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLoadingErrorBinding extends ViewDataBinding {

  protected LayoutLoadingErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
