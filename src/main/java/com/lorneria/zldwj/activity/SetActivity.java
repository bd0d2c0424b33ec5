/*
 * Settings screen with an update check, the terms and privacy pages in WebActivity, and logout or
 * account deletion for signed-in users. Both account actions call SettingViewModel and end in
 * exitIfDone. On a true result, exitIfDone clears the user through UserInfoHelper and closes the
 * screen. The update check wraps its request in the base activity's loading dialog.
 */
package com.lorneria.zldwj.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorneria.zldwj.Constants;
import com.lorneria.zldwj.R;
import com.lorneria.zldwj.UserInfoHelper;
import com.lorneria.zldwj.base.SimplyBaseActivity;
import com.lorneria.zldwj.databinding.ActivitySetBinding;
import com.lorneria.zldwj.dialog.UpdateDialog;
import com.lorneria.zldwj.dialog.ZhuxiaoTipDialog;
import com.lorneria.zldwj.dialog.callback.ConfirmCallback;
import com.lorneria.zldwj.utils.CommonUtils;
import com.lorneria.zldwj.utils.OnClickUtils;
import com.lorneria.zldwj.utils.TTUtils;
import com.lorneria.zldwj.viewmodel.SettingViewModel;

/**
 * Settings: check update, agreement and privacy pages, log out and delete account.
 */
public class SetActivity extends SimplyBaseActivity<SettingViewModel, ActivitySetBinding> {

    public static void go(Context context) {
        if (OnClickUtils.isFastClick()) {
            return;
        }
        context.startActivity(new Intent(context, SetActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindingView.back.setOnClickListener(v -> finish());
        bindingView.llUpdate.setOnClickListener(v -> checkUpdate());
        bindingView.llAgreement.setOnClickListener(v -> WebActivity.go(this, "https://app.example/terms", "用户协议", false));
        bindingView.llPrivacy.setOnClickListener(v -> WebActivity.go(this, "https://app.example/privacy", "隐私政策", false));

        // Read once in onCreate, so if the login state changes while this screen is open, the two
        // account rows keep the visibility they started with.
        int accountVisibility = Constants.islogin ? View.VISIBLE : View.GONE;
        bindingView.tvLogout.setVisibility(accountVisibility);
        bindingView.tvZhuxiao.setVisibility(accountVisibility);
        bindingView.tvLogout.setOnClickListener(v -> viewModel.logout().observe(this, this::exitIfDone));
        bindingView.tvZhuxiao.setOnClickListener(v -> {
            ZhuxiaoTipDialog dialog = new ZhuxiaoTipDialog(this);
            dialog.show();
            // The callback is set after show(). Only the positive branch is overridden; it runs
            // the default first and then asks the server to delete the account.
            dialog.setConfirmCallback(new ConfirmCallback() {
                @Override
                public void positive(Dialog dialog) {
                    ConfirmCallback.super.positive(dialog);
                    viewModel.authDestroy().observe(SetActivity.this, SetActivity.this::exitIfDone);
                }
            });
        });
    }

    private void checkUpdate() {
        showLoadingDialog();
        viewModel.checkUpdate().observe(this, bean -> {
            // The dialog is dismissed before any branch is taken, so it is also cleared when bean
            // is null.
            cancelLoadingDialog();
            if (bean == null) {
                return;
            }
            // Example: a server version_code of 12 against an installed 11 shows the update
            // dialog, while 11 or lower shows the up-to-date toast.
            if (bean.version_code > CommonUtils.getVersionCode(this)) {
                new UpdateDialog(this, bean.download, bean.version_name, bean.desc, bean.force).show();
            } else {
                TTUtils.showShort("当前已是最新版本");
            }
        });
    }

    /**
     * A false result leaves the screen open and the local user state untouched.
     */
    private void exitIfDone(boolean success) {
        if (success) {
            UserInfoHelper.getInstance().exit();
            finish();
        }
    }

    @Override
    public int setContent() {
        return R.layout.activity_set;
    }
}
