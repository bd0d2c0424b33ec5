/*
 * Gives the web screen typed access to its top view, back image, name text and WebView, each set
 * once in the constructor so callers can use them without findViewById.
 */
package com.lorneria.zldwj.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebBinding extends ViewDataBinding {
  public final View topView;
  public final ImageView back;
  public final TextView name;
  public final WebView webview;

  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount, View topView, ImageView back, TextView name, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topView = topView;
    this.back = back;
    this.name = name;
    this.webview = webview;
  }
}
