package com.lorneria.zldwj.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorneria.zldwj.net.entity.ErrorInfo;
import com.lorneria.zldwj.net.entity.OnError;

/**
 * Passes request errors of MainViewModel's update check back to the view model.
 */
public final class MainViewModelCheckUpdateOnError implements OnError {
    /**
     * The live data handed to the view model's error handler on each failure; it is fixed at
     * construction, so every error from this request reaches it.
     */
    public final MutableLiveData liveData;

    public MainViewModelCheckUpdateOnError(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        MainViewModel.onCheckUpdateError(this.liveData, errorInfo);
    }
}
