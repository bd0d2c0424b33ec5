// Stand-in for RxLife: an owner of subscriptions that disposes them when it ends.
package com.rxjava.rxlife;

import io.reactivex.disposables.Disposable;

public interface Scope {

    void onScopeStart(Disposable d);
}
