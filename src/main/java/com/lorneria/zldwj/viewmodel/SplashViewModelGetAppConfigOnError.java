package com.lorneria.zldwj.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorneria.zldwj.net.entity.ErrorInfo;
import com.lorneria.zldwj.net.entity.OnError;

/**
 * Passes request errors of SplashViewModel's app config call back to the view model.
 */
public final class SplashViewModelGetAppConfigOnError implements OnError {
    /**
     * Held for the view model's app config error handler, so a failed config fetch is reported to
     * whoever observes this live data.
     */
    public final MutableLiveData liveData;

    public SplashViewModelGetAppConfigOnError(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        SplashViewModel.onGetAppConfigError(this.liveData, errorInfo);
    }
}
