package com.lorneria.zldwj.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorneria.zldwj.net.entity.ErrorInfo;
import com.lorneria.zldwj.net.entity.OnError;

/**
 * Passes request errors of SplashViewModel's init call back to the view model.
 */
public final class SplashViewModelStartInitOnError implements OnError {
    /**
     * Held for the view model's init error handler, so a failed init is reported to whoever
     * observes this live data.
     */
    public final MutableLiveData liveData;

    public SplashViewModelStartInitOnError(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        SplashViewModel.onStartInitError(this.liveData, errorInfo);
    }
}
