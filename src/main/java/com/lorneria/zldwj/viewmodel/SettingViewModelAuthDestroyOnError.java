package com.lorneria.zldwj.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorneria.zldwj.net.entity.ErrorInfo;
import com.lorneria.zldwj.net.entity.OnError;

/**
 * Passes request errors of SettingViewModel's account removal call back to the view model.
 */
public final class SettingViewModelAuthDestroyOnError implements OnError {
    /**
     * Held for the view model's account removal error handler, so a failed removal is reported to
     * whoever observes this live data.
     */
    public final MutableLiveData liveData;

    public SettingViewModelAuthDestroyOnError(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        SettingViewModel.onAuthDestroyError(this.liveData, errorInfo);
    }
}
