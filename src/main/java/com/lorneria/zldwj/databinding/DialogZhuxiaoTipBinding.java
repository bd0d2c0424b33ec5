/*
 * Declares the binding for the dialog_zhuxiao_tip layout: no views are exposed, only a bindable
 * Dialog and ConfirmCallback that the implementing class passes to its click handlers. inflate
 * returns the root detached, so the caller attaches it itself.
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

public abstract class DialogZhuxiaoTipBinding extends ViewDataBinding {
  @Bindable protected Dialog mDialog;
  @Bindable protected ConfirmCallback mCallback;

  protected DialogZhuxiaoTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDialog(Dialog dialog);

  public abstract void setCallback(ConfirmCallback callback);

  public static DialogZhuxiaoTipBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_zhuxiao_tip, null, false);
  }
}
