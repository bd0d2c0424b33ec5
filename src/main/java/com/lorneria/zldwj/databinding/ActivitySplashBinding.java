/*
 * Holds direct references to the splash layout's qxTip container and qxText view, which the
 * implementing class passes in once so callers reach them without any view lookups.
 */
package com.lorneria.zldwj.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  public final LinearLayout qxTip;
  public final TextView qxText;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout qxTip, TextView qxText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qxTip = qxTip;
    this.qxText = qxText;
  }
}
