package com.lorneria.zldwj.viewmodel;

import com.lorneria.zldwj.net.entity.ErrorInfo;
import com.lorneria.zldwj.net.entity.OnError;

/**
 * Passes request errors of MyViewModel's user info call back to the view model.
 */
public final class MyViewModelGetUserInfoOnError implements OnError {
    /**
     * One shared instance serves every call, since the handler carries no state and passes only
     * the error to the view model.
     */
    public static final MyViewModelGetUserInfoOnError INSTANCE = new MyViewModelGetUserInfoOnError();

    private MyViewModelGetUserInfoOnError() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        MyViewModel.onGetUserInfoError(errorInfo);
    }
}
