/*
 * Holds the sign-in layout's back image, login text, agreement check box and agreement text as
 * final fields, set once in the constructor and read by WxLoginActivity.
 */
package com.lorneria.zldwj.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginWxBinding extends ViewDataBinding {
  public final ImageView back;
  public final TextView login;
  public final CheckBox check;
  public final TextView agreement;

  protected ActivityLoginWxBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, TextView login, CheckBox check, TextView agreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.login = login;
    this.check = check;
    this.agreement = agreement;
  }
}
