/*
 * Loads the signed-in user's profile into the shared userInfo LiveData, saving it through
 * UserInfoHelper, and posts null instead when no access token is set.
 */
package com.lorneria.zldwj.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lorneria.zldwj.Constants;
import com.lorneria.zldwj.UserInfoHelper;
import com.lorneria.zldwj.base.BaseViewModel;
import com.lorneria.zldwj.bean.UserInfoBean;
import com.lorneria.zldwj.net.EncryptHttpParams;
import com.lorneria.zldwj.net.Url;
import com.lorneria.zldwj.net.entity.ErrorInfo;
import com.lorneria.zldwj.utils.CommonUtils;
import com.rxjava.rxlife.RxLife;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class MyViewModel extends BaseViewModel {

    //我的信息
    public MutableLiveData<UserInfoBean> userInfo = new MutableLiveData<>();

    public MyViewModel(@NonNull Application application) {
        super(application);
    }

    public void getUserInfo() {
        // With no token no request is made and observers get null right away.
        if (CommonUtils.strEmpty(Constants.access_token)) {
            userInfo.setValue(null);
            return;
        }
        Map<String, String> map = new HashMap<>();
        EncryptHttpParams.sign(map);
        RxHttp.get(Url.profile)
                .addAll(map)
                .asResponse(UserInfoBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(result -> {
                    // Saved through UserInfoHelper before userInfo is set, so the save has already
                    // happened when observers run.
                    UserInfoHelper.getInstance().saveUserInfo(result);
                    userInfo.setValue(result);
                }, MyViewModelGetUserInfoOnError.INSTANCE);
    }

    /**
     * Only shows the error; userInfo is left as it was.
     */
    static void onGetUserInfoError(ErrorInfo error) {
        error.show();
    }


}
