package com.lorneria.zldwj.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorneria.zldwj.net.entity.ErrorInfo;
import com.lorneria.zldwj.net.entity.OnError;

/**
 * Passes request errors of SettingViewModel's logout call back to the view model.
 */
public final class SettingViewModelLogoutOnError implements OnError {
    /**
     * Held for the view model's logout error handler, so a failed logout is reported to whoever
     * observes this live data.
     */
    public final MutableLiveData liveData;

    public SettingViewModelLogoutOnError(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        SettingViewModel.onLogoutError(this.liveData, errorInfo);
    }
}
