/*
 * Runs the two startup requests: a signed form POST to Url.preferences that stores the returned
 * store in Constants and reports true or false, and a signed GET to Url.start_init that yields a
 * StartInitConfig, or null on failure. Both feed fresh LiveData on the main thread.
 */
package com.lorneria.zldwj.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lorneria.zldwj.App;
import com.lorneria.zldwj.Constants;
import com.lorneria.zldwj.base.BaseViewModel;
import com.lorneria.zldwj.bean.AppConfig;
import com.lorneria.zldwj.bean.StartInitConfig;
import com.lorneria.zldwj.net.EncryptHttpParams;
import com.lorneria.zldwj.net.Url;
import com.lorneria.zldwj.net.entity.ErrorInfo;
import com.lorneria.zldwj.utils.CommonUtils;
import com.lorneria.zldwj.utils.SPUtils;
import com.rxjava.rxlife.RxLife;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class SplashViewModel extends BaseViewModel {

    public SplashViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取App配置（查询商店）
     */
    public MutableLiveData<Boolean> getAppConfig() {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        // A non-empty imei is kept in SPUtils under "imei" before the request.
        if (!CommonUtils.strEmpty(Constants.imei)) {
            SPUtils.putString("imei", Constants.imei);
        }
        // Built once so the parameters and the HMAC signature come from the same text, including
        // the same timestamp; changing the fields or their order changes the signature.
        String baseString = "platform=" + 1 + "&store=" + Constants.store_sel_str + "&version=" + CommonUtils.getVersionCode(App.getInstance()) + "&ssaid=" + CommonUtils.getAndroidID(App.getInstance()) + "&device=" + Constants.imei + "&timestamp=" + System.currentTimeMillis() + "&" + EncryptHttpParams.getParam(App.getInstance());
        Map<String, String> map = new HashMap<>();
        map.putAll(EncryptHttpParams.getParams(baseString));
        map.put("signature", URLEncoder.encode(EncryptHttpParams.hmacsha1(baseString)));
        RxHttp.postForm(Url.preferences)
                .addAll(map)
                .asResponse(AppConfig.class)
                .as(RxLife.asOnMain(this))
                .subscribe(result -> {
                    // The store value is kept in the static Constants.store_service for other code
                    // to read, then true is posted.
                    Constants.store_service = result.store;
                    liveData.setValue(true);
                }, new SplashViewModelGetAppConfigOnError(liveData));
        return liveData;
    }

    /**
     * Failure shows the error and posts false, so observers get a result either way.
     */
    static void onGetAppConfigError(MutableLiveData liveData, ErrorInfo error) {
        error.show();
        liveData.setValue(false);
    }

    /**
     * 启动初始化
     */
    public MutableLiveData<StartInitConfig> startInit() {
        MutableLiveData<StartInitConfig> liveData = new MutableLiveData<>();
        Map<String, String> map = new HashMap<>();
        // The map starts empty, so the query carries only what sign adds.
        EncryptHttpParams.sign(map);
        RxHttp.get(Url.start_init)
                .addAll(map)
                .asResponse(StartInitConfig.class)
                .as(RxLife.asOnMain(this))
                .subscribe(result -> {
                    liveData.setValue(result);
                }, new SplashViewModelStartInitOnError(liveData));
        return liveData;
    }

    static void onStartInitError(MutableLiveData liveData, ErrorInfo error) {
        error.show();
        liveData.setValue(null);
    }

}
