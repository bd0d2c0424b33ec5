/*
 * Exchanges a WeChat authorization code for an access token through a signed form POST, then
 * records the login and reports true, or false on failure.
 */
package com.lorneria.zldwj.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lorneria.zldwj.App;
import com.lorneria.zldwj.Constants;
import com.lorneria.zldwj.base.BaseViewModel;
import com.lorneria.zldwj.bean.LoginBean;
import com.lorneria.zldwj.net.EncryptHttpParams;
import com.lorneria.zldwj.net.Url;
import com.lorneria.zldwj.net.entity.ErrorInfo;
import com.lorneria.zldwj.utils.SPUtils;
import com.lorneria.zldwj.utils.TTUtils;
import com.rxjava.rxlife.RxLife;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class WxLoginViewModel extends BaseViewModel {

    public WxLoginViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> wxLogin(String code,String referrerurl) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        String param = EncryptHttpParams.getParam(App.getInstance());
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("code", code);
        // referrerurl must be non-null: URLEncoder.encode throws on null before any request is
        // made.
        hashMap.put("referrer", URLEncoder.encode(referrerurl));
        hashMap.putAll(EncryptHttpParams.getParams(param));
        // sign runs after every field is in the map, so it sees code, referrer and the entries
        // from getParams.
        EncryptHttpParams.sign(hashMap);
        RxHttp.postForm(Url.wx_login)
                .addAll(hashMap)
                .asResponse(LoginBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(result -> {
                    TTUtils.showSuccessFull("登录成功");
                    // The token goes into Constants for this process and into SPUtils under
                    // "access_token"; islogin is set before observers get true.
                    Constants.access_token = result.access_token;
                    Constants.islogin = true;
                    SPUtils.putString("access_token", result.access_token);
                    liveData.setValue(true);
                }, new WxLoginViewModelWxLoginOnError(liveData));
        return liveData;
    }

    static void onWxLoginError(MutableLiveData liveData, ErrorInfo error) {
        // Here false is posted before the error is shown.
        liveData.setValue(false);
        error.show();
    }


}
