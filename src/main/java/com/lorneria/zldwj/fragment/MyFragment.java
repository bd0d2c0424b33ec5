/*
 * Profile tab that shows the user's avatar, id and nickname and links to the profile, step
 * history, customer service and settings screens. The avatar and the info row both check the
 * static Constants.islogin. They open MyInfoActivity when it is true and WxLoginActivity
 * otherwise. The userInfo LiveData drives the header. Each time the fragment becomes visible, that
 * LiveData is seeded from UserInfoHelper's stored bean, getUserInfo is called and a native ad is
 * reloaded.
 */
package com.lorneria.zldwj.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.lorneria.zldwj.Constants;
import com.lorneria.zldwj.R;
import com.lorneria.zldwj.UserInfoHelper;
import com.lorneria.zldwj.activity.KefuActivity;
import com.lorneria.zldwj.activity.MyInfoActivity;
import com.lorneria.zldwj.activity.SetActivity;
import com.lorneria.zldwj.activity.StepHistoryActivity;
import com.lorneria.zldwj.activity.WxLoginActivity;
import com.lorneria.zldwj.ad.CsjNativeAd;
import com.lorneria.zldwj.base.BaseFragment;
import com.lorneria.zldwj.databinding.FragmentMyBinding;
import com.lorneria.zldwj.viewmodel.MyViewModel;

public class MyFragment extends BaseFragment<MyViewModel, FragmentMyBinding> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        // The login flag is read on each click, so a login finished elsewhere takes effect without
        // rebinding the listener.
        bindingView.avatar.setOnClickListener(v -> {
            if (Constants.islogin) {
                MyInfoActivity.go(activity);
            } else {
                WxLoginActivity.go(activity);
            }
        });
        bindingView.llMeInfo.setOnClickListener(v -> {
            if (Constants.islogin) {
                MyInfoActivity.go(activity);
            } else {
                WxLoginActivity.go(activity);
            }
        });
        bindingView.llStepHistory.setOnClickListener(v -> StepHistoryActivity.go(activity));
        bindingView.llKefu.setOnClickListener(v -> KefuActivity.go(activity));
        bindingView.llSet.setOnClickListener(v -> SetActivity.go(activity));
        //用户信息
        viewModel.userInfo.observe(getViewLifecycleOwner(), info -> {
            // A null value, for example when no stored bean exists, resets the header to the
            // default avatar, a dash for the id and a login prompt in place of the name.
            if (null != info) {
                // Glide shows the default avatar while the remote image loads.
                Glide.with(activity).load(info.avatar).placeholder(R.mipmap.default_avatar).into(bindingView.avatar);
                bindingView.tvId.setText(info.uuid);
                bindingView.tvName.setText(info.nickname);
            } else {
                bindingView.avatar.setImageResource(R.mipmap.default_avatar);
                bindingView.tvId.setText("-");
                bindingView.tvName.setText("登录");
            }
        });
    }

    @Override
    protected void onVisible() {
        // Setting the stored bean first lets the observer render local data at once, before
        // getUserInfo runs.
        viewModel.userInfo.setValue(UserInfoHelper.getInstance().getUserInfoBean());
        viewModel.getUserInfo();
        loadBannerAd();
    }

    private void loadBannerAd() {
        // A new ad object is created and loaded on every call.
        new CsjNativeAd(activity, bindingView.adView).loadAd();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_my;
    }

}
