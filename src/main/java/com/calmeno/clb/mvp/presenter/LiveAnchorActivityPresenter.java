/*
 * Drives a live-room screen through nine presenter methods over eight model calls, since two
 * methods share one request. Each method passes a string map to the model, runs it on an IO
 * thread, delivers on the main thread and binds it to the view's lifecycle. Most methods show a
 * loading indicator first and hide it on a reply or an error; getGoomstat and getRoomViewerList
 * run with no indicator. Failures are reported through the injected RxErrorHandler. Some methods
 * take extra arguments that are not sent but handed back to the view beside the reply.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.LiveAnchorActivityContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class LiveAnchorActivityPresenter extends BasePresenter<LiveAnchorActivityContract.Model, LiveAnchorActivityContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger supplies the activity-scoped model and view, which the base class keeps as mModel and
     * mRootView.
     */
    @Inject
    public LiveAnchorActivityPresenter(LiveAnchorActivityContract.Model model, LiveAnchorActivityContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Shows the indicator, forwards the map and gives the raw string reply to
     * showCloseroomsMoment; the error path hides the indicator and then defers to the handler.
     */
    public void getCloseroomsMoment(HashMap<String, String> map) {
        mRootView.showLoading();
        mModel.getCloseroomsMoment(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showCloseroomsMoment(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * roomId is not sent with the request; the anonymous subscriber captures it and passes it to
     * showRoomUseriInfos with the reply, so the view can tell which room an answer belongs to. Two
     * calls for different rooms give two replies, each paired with its own roomId.
     */
    public void getRoomUseriInfos(HashMap<String, String> map, String roomId) {
        mRootView.showLoading();
        mModel.getRoomUseriInfos(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showRoomUseriInfos(result, roomId);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Unlike the string-returning calls, the model yields a parsed ReceiveData.BaseResponse, which
     * reaches showAnchorInfo unchanged.
     */
    public void getAnchorInfo(HashMap<String,String> map) {
        mRootView.showLoading();
        mModel.getAnchorInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse result) {
                        mRootView.hideLoading();
                        mRootView.showAnchorInfo(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * No indicator and no onError override: a failure goes through ErrorHandleSubscriber's default
     * handling to the RxErrorHandler, and showGoomstat is not called.
     */
    public void getGoomstat(HashMap<String, String> map) {
        mModel.getGoomstat(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.showGoomstat(result);
                    }
                });
    }

    /**
     * Also typed as ReceiveData.BaseResponse; the reply goes to showCloseVideo after the indicator
     * is hidden.
     */
    public void getCloseVideo(HashMap<String,String> map) {
        mRootView.showLoading();
        mModel.getCloseVideo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse result) {
                        mRootView.hideLoading();
                        mRootView.showCloseVideo(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Only map is sent; bothToken and authority are echoed to showSetauthority with the reply, so
     * the view receives the target and value it requested alongside the server's answer.
     */
    public void getSetauthority(HashMap<String, String> map, String bothToken, String authority) {
        mRootView.showLoading();
        mModel.getSetauthority(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showSetauthority(result, bothToken, authority);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Same echo pattern as getSetauthority with an int: a call with look 1 ends in
     * showChangelook(result, bothToken, 1).
     */
    public void getChangelook(HashMap<String, String> map, String bothToken, int look) {
        mRootView.showLoading();
        mModel.getChangelook(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showChangelook(result, bothToken, look);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The viewer list comes from the same room-user request as getRoomUseriInfos; the map's
     * fields choose the page and filter.
     */
    public void getRoomViewerList(HashMap<String, String> map) {
        // Runs without the loading indicator and without an onError override, so a failed load
        // leaves the view untouched and only the error handler reports it.
        mModel.getRoomUseriInfos(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.showRoomViewerList(result);
                    }
                });
    }

    /**
     * Forwards the map and shows the string reply through showChangeuserparam, hiding the
     * indicator on either outcome.
     */
    public void getChangeuserparam(HashMap<String, String> map) {
        mRootView.showLoading();
        mModel.getChangeuserparam(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showChangeuserparam(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Base cleanup runs first; the injected references are then dropped so the presenter stops
     * holding the Application and managers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
