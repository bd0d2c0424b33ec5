/*
 * Runs three signed GET requests, update check, logout and Url.auth_destroy, each returning its
 * own LiveData fed on the main thread. The update check yields an UpdateBean, or null on failure;
 * the other two yield true on success and false on failure.
 */
package com.lorneria.zldwj.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lorneria.zldwj.base.BaseViewModel;
import com.lorneria.zldwj.bean.UpdateBean;
import com.lorneria.zldwj.net.EncryptHttpParams;
import com.lorneria.zldwj.net.Url;
import com.lorneria.zldwj.net.entity.ErrorInfo;
import com.rxjava.rxlife.RxLife;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class SettingViewModel extends BaseViewModel {

    public SettingViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<UpdateBean> checkUpdate() {
        // A new LiveData per call keeps results of separate requests apart.
        MutableLiveData<UpdateBean> liveData = new MutableLiveData<>();
        Map<String, String> map = new HashMap<>();
        // The map starts empty, so the query carries only what sign puts in it.
        EncryptHttpParams.sign(map);
        RxHttp.get(Url.check_update)
                .addAll(map)
                .asResponse(UpdateBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(result -> {
                    liveData.setValue(result);
                }, new SettingViewModelCheckUpdateOnError(liveData));
        return liveData;
    }

    /**
     * Posting null lets observers tell a failed check from a returned UpdateBean.
     */
    static void onCheckUpdateError(MutableLiveData liveData, ErrorInfo error) {
        error.show();
        liveData.setValue(null);
    }

    public MutableLiveData<Boolean> logout() {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        Map<String, String> map = new HashMap<>();
        EncryptHttpParams.sign(map);
        RxHttp.get(Url.logout)
                .addAll(map)
                .asResponse(String.class)
                .as(RxLife.asOnMain(this))
                .subscribe(result -> {
                    liveData.setValue(true);
                }, new SettingViewModelLogoutOnError(liveData));
        return liveData;
    }

    static void onLogoutError(MutableLiveData liveData, ErrorInfo error) {
        error.show();
        liveData.setValue(false);
    }

    public MutableLiveData<Boolean> authDestroy() {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        Map<String, String> map = new HashMap<>();
        EncryptHttpParams.sign(map);
        RxHttp.get(Url.auth_destroy)
                .addAll(map)
                .asResponse(String.class)
                .as(RxLife.asOnMain(this))
                .subscribe(result -> {
                    liveData.setValue(true);
                }, new SettingViewModelAuthDestroyOnError(liveData));
        return liveData;
    }

    /**
     * Shows the error, then posts false so observers get a result on failure too.
     */
    static void onAuthDestroyError(MutableLiveData liveData, ErrorInfo error) {
        error.show();
        liveData.setValue(false);
    }

}
