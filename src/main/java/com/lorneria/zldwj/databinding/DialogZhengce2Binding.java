/*
 * Declares the binding for the dialog_zhengce2 layout, which exposes no views by id and carries
 * only two bindable variables, a Dialog and a ConfirmCallback, passed to click handlers by the
 * implementing class; inflate returns its root unattached for the caller to place.
 */
package com.lorneria.zldwj.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorneria.zldwj.R;
import com.lorneria.zldwj.dialog.callback.ConfirmCallback;

public abstract class DialogZhengce2Binding extends ViewDataBinding {
  @Bindable protected Dialog mDialog;
  @Bindable protected ConfirmCallback mCallback;

  protected DialogZhengce2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDialog(Dialog dialog);

  public abstract void setCallback(ConfirmCallback callback);

  public static DialogZhengce2Binding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_zhengce2, null, false);
  }
}
