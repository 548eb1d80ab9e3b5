/*
 * Backs adding or editing a foster hotel. It submits the add or the edit and loads the manager
 * list, member list and user info that go with it. Each of the five request methods passes the
 * caller's map unchanged to the model method of the same name and sends the single String emitted
 * to a matching view method. Every request shows the shared loading indicator, runs on the IO
 * scheduler, returns to the main thread, stops with the view's lifecycle and hides the indicator
 * on either outcome. The requests are independent, so with several in flight the first to finish
 * hides the indicator.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NewAddFosterHotelContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of NewAddFosterHotelActivity: hands its requests to NewAddFosterHotelModel and the
 * answers to the view.
 */
@ActivityScope
public class NewAddFosterHotelPresenter extends BasePresenter<NewAddFosterHotelContract.Model, NewAddFosterHotelContract.View> {
    /**
     * Error handler that every subscriber below is built with; failures reach it through
     * super.onError.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NewAddFosterHotelPresenter(NewAddFosterHotelContract.Model model, NewAddFosterHotelContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Submits a new foster hotel; the server's String answer goes to showAddFosterHotel.
     */
    public void getAddFosterHotel(HashMap map) {
        mRootView.showLoading();
        mModel.getAddFosterHotel(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showAddFosterHotel(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // The indicator is hidden before the failure is handed to the error
                        // handler.
                        super.onError(t);
                    }
                });
    }

    /**
     * Submits changes to an existing foster hotel, with the same flow; the answer goes to
     * showEditFosterHotel.
     */
    public void getEditFosterHotel(HashMap map) {
        mRootView.showLoading();
        mModel.getEditFosterHotel(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showEditFosterHotel(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads the manager list for the caller's map; the raw String is passed on for the view to
     * parse.
     */
    public void getManagerList(HashMap map) {
        mRootView.showLoading();
        mModel.getManagerList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showManagerList(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads the member list in the same way; showMemberList gets the unparsed String.
     */
    public void getMemberList(HashMap map) {
        mRootView.showLoading();
        mModel.getMemberList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showMemberList(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Fetches user info; the result reaches the view through showUserInfoData, not a method named
     * after the request.
     */
    public void getUserInfo(HashMap map) {
        mRootView.showLoading();
        mModel.getUserInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showUserInfoData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
