/*
 * Adapts a plain callback into an Rx Observer. Items go to the IonNext, and errors go to the
 * RxErrorHandler through ErrorHandleSubscriber.
 */
package com.calmeno.clb.mvp.presenter;

import io.reactivex.Observer;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyFunPresenter<T> {
    private final RxErrorHandler mErrorHandler;
    private IonNext ionNext;

    public MyFunPresenter(RxErrorHandler rxErrorHandler, IonNext<T> ionNext) {
        mErrorHandler = rxErrorHandler;
        this.ionNext = ionNext;
    }

    /**
     * Creates a new observer on each call. When the callback is null, items are dropped without
     * notice.
     */
    public Observer getObserver() {

        return new ErrorHandleSubscriber<T>(mErrorHandler) {
            @Override
            public void onNext(T t) {
                if (ionNext != null) {
                    ionNext.onNext(t);
                }
            }
        };
    }

    /**
     * Callback that receives each successfully emitted item.
     */
    abstract static class IonNext<T> {
        public abstract void onNext(T t);
    }
}
