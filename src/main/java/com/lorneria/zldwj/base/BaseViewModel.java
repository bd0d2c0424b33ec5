package com.lorneria.zldwj.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.rxjava.rxlife.Scope;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The scope of the view model's requests: they are disposed when the view model is cleared.
 */
public class BaseViewModel extends AndroidViewModel implements Scope {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Every request started in this scope is held until the view model is cleared.
     */
    @Override
    public void onScopeStart(Disposable d) {
        disposables.add(d);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing cancels whatever is still running; a disposable added afterwards is disposed
        // straight away.
        disposables.dispose();
    }
}
