package com.lorneria.zldwj.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorneria.zldwj.net.entity.ErrorInfo;
import com.lorneria.zldwj.net.entity.OnError;

/**
 * Passes request errors of WxLoginViewModel's login call back to the view model.
 */
public final class WxLoginViewModelWxLoginOnError implements OnError {
    /**
     * Held for the view model's login error handler, so a failed login is reported to whoever
     * observes this live data.
     */
    public final MutableLiveData liveData;

    public WxLoginViewModelWxLoginOnError(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        WxLoginViewModel.onWxLoginError(this.liveData, errorInfo);
    }
}
