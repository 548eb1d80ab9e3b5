/*
 * Sends the middle panel's room requests through the model and hands each answer to the view.
 * Every method builds the same chain: the request runs on the IO scheduler, the result comes back
 * on the Android main thread, and the subscription is bound to the view's lifecycle. Methods that
 * show a loading indicator clear it in both onNext and onError. The quiet ones
 * (getAnchorInfoNoShow, getComment, getRoomViewerList) show no loading, and their failures reach
 * only the injected error handler. Extra arguments beyond the map are not sent; they are carried
 * through unchanged to the view callback.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.LiveRoomMiddleContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class LiveRoomMiddlePresenter extends BasePresenter<LiveRoomMiddleContract.Model, LiveRoomMiddleContract.View> {
    /**
     * Each ErrorHandleSubscriber below reports its failures through this handler, which the
     * constructor sets before any request can start.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public LiveRoomMiddlePresenter(LiveRoomMiddleContract.Model model, LiveRoomMiddleContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Shows loading, then passes the map to the model unchanged. On success it hides loading and
     * gives the BaseResponse to showAnchorInfo.
     */
    public void getAnchorInfo(HashMap<String, String> subUrl) {
        mRootView.showLoading();
        mModel.getAnchorInfo(subUrl)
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
                        // Loading is hidden before super.onError, so the indicator clears even
                        // though the default error reporting still runs.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Makes the same model call as getAnchorInfo but shows no loading and uses a different view
     * callback. A failure reaches only the error handler, and the view is not told.
     */
    public void getAnchorInfoNoShow(HashMap<String, String> params) {
        mModel.getAnchorInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse result) {
                        mRootView.showAnchorInfoNoShow(result);
                    }
                });
    }

    /**
     * userId and type are not part of the request. The subscriber captures them and hands them
     * back with the raw string result, so the view can match the answer to the call it made.
     */
    public void getRoomUseriInfos(HashMap<String, String> params, String userId, int type) {
        mRootView.showLoading();
        mModel.getRoomUseriInfos(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showRoomUseriInfos(result, userId, type);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Fetches comments quietly; the unparsed string goes straight to showComment with no loading
     * state.
     */
    public void getComment(HashMap<String, String> subUrl) {
        mModel.getComment(subUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.showComment(result);
                    }
                });
    }

    /**
     * param is kept only for the callback. showChangeuserparam receives it back next to the
     * server's string.
     */
    public void getChangeuserparam(HashMap<String, String> params, String param) {
        mRootView.showLoading();
        mModel.getChangeuserparam(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showChangeuserparam(result, param);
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
    public void getRoomViewerList(HashMap<String, String> params) {
        // Unlike getRoomUseriInfos, it shows no loading and carries no extra arguments back. A
        // failure therefore changes nothing in the view.
        mModel.getRoomUseriInfos(params)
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
     * Only params is sent. id and look ride along unchanged to showChangelook once loading is
     * hidden.
     */
    public void getChangelook(HashMap<String, String> params, String id, int look) {
        mRootView.showLoading();
        mModel.getChangelook(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showChangelook(result, id, look);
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
        // The base teardown runs first, then the helper references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
