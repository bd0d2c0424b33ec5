/*
 * Asks the server for update information and hands it to the caller as LiveData, with null meaning
 * the request failed.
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

public class MainViewModel extends BaseViewModel {

    public MutableLiveData<Integer> stepCount = new MutableLiveData<>();

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<UpdateBean> checkUpdate() {
        // Each call returns a fresh LiveData, so every caller observes only its own request.
        MutableLiveData<UpdateBean> liveData = new MutableLiveData<>();
        Map<String, String> map = new HashMap<>();
        // The map is otherwise empty, so whatever sign leaves in it is all the query sends.
        EncryptHttpParams.sign(map);
        RxHttp.get(Url.check_update)
                .addAll(map)
                .asResponse(UpdateBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(result -> {
                    liveData.setValue(result);
                }, new MainViewModelCheckUpdateOnError(liveData));
        return liveData;
    }

    static void onCheckUpdateError(MutableLiveData liveData, ErrorInfo error) {
        error.show();
        liveData.setValue(null);
    }
}
