/*
 * Holds the fragment container and the three checkable tab views, which MainActivity wires to its
 * tab switching, as final fields set once.
 */
package com.lorneria.zldwj.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import com.lorneria.zldwj.view.CheckableFrameLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final FrameLayout container;
  public final CheckableFrameLayout tabHome;
  public final CheckableFrameLayout tabVideo;
  public final CheckableFrameLayout tabMy;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, CheckableFrameLayout tabHome, CheckableFrameLayout tabVideo, CheckableFrameLayout tabMy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tabHome = tabHome;
    this.tabVideo = tabVideo;
    this.tabMy = tabMy;
  }
}
