/*
 * Loads the room list for its fragment, keeping only the latest request alive. getRoomList
 * disposes any request still in flight, shows the loading indicator, and starts a new model call
 * on an IO thread. That call's handle is saved in mLoading as it subscribes. The answer comes back
 * on the main thread, where the indicator is hidden and the String goes to the view. A failure
 * hides the indicator and then goes to the error handler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NewFosterRoomListContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of NewFosterRoomListFragment: hands its requests to NewFosterRoomListModel and the
 * answers to the view.
 */
@FragmentScope
public class NewFosterRoomListPresenter extends BasePresenter<NewFosterRoomListContract.Model, NewFosterRoomListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Handle of the latest room list request, set when that request subscribes. It is null until
     * the first call and keeps the last handle afterwards.
     */
    private Disposable mLoading;

    @Inject
    public NewFosterRoomListPresenter(NewFosterRoomListContract.Model model, NewFosterRoomListContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void getRoomList(HashMap map) {
        // The view takes each answer as the page it asked for last, so an earlier request still
        // running is dropped.
        if (mLoading != null) {
            // Disposing a request that has already ended does nothing. A running one stops, and
            // its subscriber gets neither onNext nor onError, so the newer request's hideLoading
            // is what clears the indicator. For example, if pages 1 and 2 are asked for quickly,
            // page 1 is dropped here and only page 2 reaches showRoomList.
            mLoading.dispose();
        }
        mRootView.showLoading();
        // doOnSubscribe sits after subscribeOn, so it runs on the calling thread while subscribe
        // is called. mLoading therefore holds this request's handle before getRoomList returns,
        // and an immediate second call can cancel it.
        mModel.getRoomList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mLoading = (Disposable) disposable)
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showRoomList(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The indicator is hidden before super passes t to the error handler.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Only the injected references are cleared after the base class releases its own.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
