package com.lorneria.zldwj.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorneria.zldwj.net.entity.ErrorInfo;
import com.lorneria.zldwj.net.entity.OnError;

/**
 * Passes request errors of SettingViewModel's update check back to the view model.
 */
public final class SettingViewModelCheckUpdateOnError implements OnError {
    /**
     * Held for the view model's update check error handler, so a failed check is reported to
     * whoever observes this live data.
     */
    public final MutableLiveData liveData;

    public SettingViewModelCheckUpdateOnError(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        SettingViewModel.onCheckUpdateError(this.liveData, errorInfo);
    }
}
