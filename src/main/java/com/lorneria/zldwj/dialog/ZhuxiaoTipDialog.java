/*
 * Shows a non-cancelable tip dialog built from its own data-binding layout. The dialog and the
 * confirm callback are passed into the binding so that layout expressions can act on them. The
 * binding exists from construction, so the callback can be set before or after show().
 */
package com.lorneria.zldwj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lorneria.zldwj.R;
import com.lorneria.zldwj.databinding.DialogZhuxiaoTipBinding;
import com.lorneria.zldwj.dialog.callback.ConfirmCallback;

public class ZhuxiaoTipDialog extends Dialog {
    private DialogZhuxiaoTipBinding binding;

    public ZhuxiaoTipDialog(Context context) {
        super(context, R.style.Dialog);
        init();
    }

    private void init() {
        binding = DialogZhuxiaoTipBinding.inflate(LayoutInflater.from(getContext()));
        binding.setDialog(this);
        // Dismissal depends on the layout's bound actions, since cancelling by back press or
        // outside tap is disabled.
        setCancelable(false);
    }

    public void setConfirmCallback(ConfirmCallback confirmCallback) {
        binding.setCallback(confirmCallback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
    }
}
