/*
 * Shows the customer service layout with only a back button wired. Opening it goes through go(),
 * which ignores taps that OnClickUtils flags as too fast.
 */
package com.lorneria.zldwj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorneria.zldwj.R;
import com.lorneria.zldwj.base.SimplyBaseActivity;
import com.lorneria.zldwj.databinding.ActivityKefuBinding;
import com.lorneria.zldwj.utils.OnClickUtils;
import com.lorneria.zldwj.viewmodel.NoViewModel;

/**
 * Customer service: how to reach us.
 */
public class KefuActivity extends SimplyBaseActivity<NoViewModel, ActivityKefuBinding> {

    /**
     * Static launcher that returns without starting anything when isFastClick() is true, so a
     * quick repeat tap does not open a second copy.
     */
    public static void go(Context context) {
        if (OnClickUtils.isFastClick()) {
            return;
        }
        context.startActivity(new Intent(context, KefuActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindingView is set only inside super.onCreate, so this line must come after that call.
        bindingView.back.setOnClickListener(v -> finish());
    }

    @Override
    public int setContent() {
        return R.layout.activity_kefu;
    }
}
