package com.lorneria.zldwj.net.entity;

import io.reactivex.functions.Consumer;

/** An error consumer that hands the failure on as an ErrorInfo. */
public interface OnError extends Consumer<Throwable> {

    /**
     * Lets a lambda over ErrorInfo serve as an RxJava error consumer.
     */
    @Override
    default void accept(Throwable throwable) throws Exception {
        onError(new ErrorInfo(throwable));
    }

    void onError(ErrorInfo error) throws Exception;
}
