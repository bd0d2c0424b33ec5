/*
 * Retry screen shown when the startup config request fails. Tapping either the button or the image
 * calls SplashViewModel.getAppConfig again behind a loading dialog. On success it opens
 * MainActivity with this screen's extras and data and finishes; on failure the dialog just closes
 * so the user can tap again.
 */
package com.lorneria.zldwj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.lorneria.zldwj.R;
import com.lorneria.zldwj.base.SimplyBaseActivity;
import com.lorneria.zldwj.databinding.ActivitySplashErrorBinding;
import com.lorneria.zldwj.utils.OnClickUtils;
import com.lorneria.zldwj.viewmodel.SplashViewModel;

public class SplashErrorActivity extends SimplyBaseActivity<SplashViewModel, ActivitySplashErrorBinding> {

    public static void go(Context context) {
        // Returns without starting the screen when isFastClick returns true, so rapid repeated
        // calls open it once.
        if (OnClickUtils.isFastClick()) {
            return;
        }
        context.startActivity(new Intent(context, SplashErrorActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindingView.btn.setOnClickListener(v -> getConfigMsg());
        bindingView.img.setOnClickListener(v -> getConfigMsg());
    }

    private void getConfigMsg() {
        showLoadingDialog();
        viewModel.getAppConfig().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                cancelLoadingDialog();
                if (success) {
                    goMain();
                }
            }
        });
    }

    private void goMain() {
        Intent mainIntent = new Intent(this, MainActivity.class);
        mainIntent.putExtras(getIntent());
        mainIntent.setData(getIntent().getData());
        // Same flags as the splash: an existing MainActivity is brought forward and the activities
        // above it are closed.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(mainIntent);
        finish();
    }

    @Override
    public int setContent() {
        return R.layout.activity_splash_error;
    }

}
