/*
 * Keeps the img and btn views of the splash error layout as final fields, assigned once by the
 * implementing class from the inflated view tree.
 */
package com.lorneria.zldwj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashErrorBinding extends ViewDataBinding {
  public final ImageView img;
  public final TextView btn;

  protected ActivitySplashErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, TextView btn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.btn = btn;
  }
}
