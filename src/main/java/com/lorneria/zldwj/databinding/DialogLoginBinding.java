/*
 * Binding for the login dialog layout: it exposes the msg view and holds a Dialog and a
 * ConfirmCallback as bindable variables that the implementing class uses when its bound views are
 * clicked. inflate builds the view tree without a parent or attachment, leaving the caller to
 * place the root.
 */
package com.lorneria.zldwj.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorneria.zldwj.R;
import com.lorneria.zldwj.dialog.callback.ConfirmCallback;

public abstract class DialogLoginBinding extends ViewDataBinding {
  public final TextView msg;
  @Bindable protected Dialog mDialog;
  @Bindable protected ConfirmCallback mCallback;

  protected DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView msg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msg = msg;
  }

  public abstract void setDialog(Dialog dialog);

  public abstract void setCallback(ConfirmCallback callback);

  public static DialogLoginBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_login, null, false);
  }
}
