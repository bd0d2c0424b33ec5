/*
 * Holds the customer service layout's views as final fields, set once in the constructor; here
 * that is only the back image.
 */
package com.lorneria.zldwj.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityKefuBinding extends ViewDataBinding {
  public final ImageView back;

  protected ActivityKefuBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
  }
}
