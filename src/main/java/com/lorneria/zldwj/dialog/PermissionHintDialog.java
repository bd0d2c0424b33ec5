/*
 * Shows a non-cancelable permission explanation dialog. At construction it checks through
 * RxPermissions whether activity recognition is granted, and reveals the jb view only when it is
 * not. The check runs once, so a grant made while the dialog exists leaves jb visible. The confirm
 * callback is handed to the layout's data binding.
 */
package com.lorneria.zldwj.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.lorneria.zldwj.R;
import com.lorneria.zldwj.databinding.DialogJurisdictionBinding;
import com.lorneria.zldwj.dialog.callback.ConfirmCallback;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class PermissionHintDialog extends Dialog {
    private DialogJurisdictionBinding binding;
    private Activity activity;
    public PermissionHintDialog(Activity context) {
        super(context, R.style.Dialog);
        activity = context;
        init();
    }

    private void init() {
        binding = DialogJurisdictionBinding.inflate(LayoutInflater.from(activity));
        binding.setDialog(this);
        setCancelable(false);
        RxPermissions rxPermission = new RxPermissions(activity);
        boolean granted = rxPermission.isGranted(Manifest.permission.ACTIVITY_RECOGNITION);
        if (!granted) {
            // When the permission is already granted, jb keeps whatever visibility the layout
            // declares.
            binding.jb.setVisibility(View.VISIBLE);
        }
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
