/*
 * Shows the signed-in user's avatar, nickname and id. It redraws all three whenever
 * UserInfoHelper's live data emits while the screen is active.
 */
package com.lorneria.zldwj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.lorneria.zldwj.R;
import com.lorneria.zldwj.UserInfoHelper;
import com.lorneria.zldwj.base.SimplyBaseActivity;
import com.lorneria.zldwj.databinding.ActivityMyInfoBinding;
import com.lorneria.zldwj.utils.OnClickUtils;
import com.lorneria.zldwj.viewmodel.NoViewModel;

/**
 * The logged-in user's avatar, nickname and id.
 */
public class MyInfoActivity extends SimplyBaseActivity<NoViewModel, ActivityMyInfoBinding> {

    public static void go(Context context) {
        if (OnClickUtils.isFastClick()) {
            return;
        }
        context.startActivity(new Intent(context, MyInfoActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindingView.back.setOnClickListener(v -> finish());
        // With this activity as the lifecycle owner, updates stop after it is destroyed. Each new
        // value replaces all three fields.
        UserInfoHelper.getInstance().getUserInfoLiveData().observe(this, info -> {
            // Glide shows default_avatar in place of the image until the avatar loads.
            Glide.with(this).load(info.avatar).placeholder(R.mipmap.default_avatar).into(bindingView.avatar);
            bindingView.tvName.setText(info.nickname);
            bindingView.tvId.setText(info.uuid);
        });
    }

    @Override
    public int setContent() {
        return R.layout.activity_my_info;
    }
}
