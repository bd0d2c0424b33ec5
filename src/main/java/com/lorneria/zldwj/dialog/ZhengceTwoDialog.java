/*
 * Shows a non-cancelable dialog whose content and buttons come entirely from its data-binding
 * layout, which receives the dialog itself and a confirm callback. Inflation happens in the
 * constructor, so setConfirmCallback can be used before show().
 */
package com.lorneria.zldwj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lorneria.zldwj.R;
import com.lorneria.zldwj.databinding.DialogZhengce2Binding;
import com.lorneria.zldwj.dialog.callback.ConfirmCallback;

public class ZhengceTwoDialog extends Dialog {
    private DialogZhengce2Binding binding;

    public ZhengceTwoDialog(Context context) {
        super(context, R.style.Dialog);
        init();
    }

    private void init() {
        binding = DialogZhengce2Binding.inflate(LayoutInflater.from(getContext()));
        binding.setDialog(this);
        // Back presses and outside taps do nothing, so only actions bound in the layout can close
        // the dialog.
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
