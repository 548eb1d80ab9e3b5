/*
 * Drives the college home screen: anchor info, hot and regular video lists, banners, an
 * unread-message count and live-room lookups. Each method passes a string parameter map to the
 * model, runs the Observable on the IO pool and delivers the single result to one view callback on
 * the main thread, bound to the view's lifecycle. Most requests bracket the call with showLoading
 * and hideLoading. The count request and getLiveingView show no indicator and override no error
 * path. Two methods share the model's getLiveingView request and differ only in the view callback
 * they feed and in whether the indicator is shown.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.CommerceCollegeContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CommerceCollegePresenter extends BasePresenter<CommerceCollegeContract.Model, CommerceCollegeContract.View> {
    /**
     * Error sink handed to each ErrorHandleSubscriber. Failures not caught by an onError override
     * end up here.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Built by Dagger inside the activity scope, so each screen instance gets its own presenter
     * bound to its own view.
     */
    @Inject
    public CommerceCollegePresenter(CommerceCollegeContract.Model model, CommerceCollegeContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void getAnchorInfo(HashMap<String, String> map) {
        // Shown before the request starts. It is hidden in onNext or in onError, whichever the
        // stream ends with.
        mRootView.showLoading();
        // The only request here typed as ReceiveData.BaseResponse. The other requests return a raw
        // String that the view parses.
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
                        // The indicator is hidden first, and then super forwards the error to
                        // mErrorHandler. Without the hide, a failure would leave the loading view
                        // up.
                        super.onError(t);
                    }
                });
    }

    public void getVideoCommerceCollegeIsHotData(HashMap<String, String> map) {
        mRootView.showLoading();
        // Same pipeline as getAnchorInfo. The hot-list String goes to
        // showVideoCommerceCollegeIsHotData untouched.
        mModel.getVideoCommerceCollegeIsHotData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showVideoCommerceCollegeIsHotData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    public void getMessageNumData(HashMap<String, String> map) {
        // Runs without a loading indicator, so it can refresh the badge alongside other requests.
        // Errors go only to mErrorHandler.
        mModel.getMessageNumData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.showMessageNumData(result);
                    }
                });
    }

    public void getVideoCommerceCollegeData(HashMap<String, String> map) {
        mRootView.showLoading();
        // Regular video list. Apart from the model method and the view callback, it matches the
        // hot-list request.
        mModel.getVideoCommerceCollegeData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showVideoCommerceCollegeData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    public void getBannerData(HashMap<String, String> map) {
        mRootView.showLoading();
        // Banner request. The result is delivered through showBannerDataData.
        mModel.getBannerData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showBannerDataData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Calls the same model request as getLiveingView. This method shows the loading indicator and
     * sends the String to showRoomIdView instead.
     */
    public void getAuthorRoomId(HashMap<String, String> map) {
        mRootView.showLoading();
        mModel.getLiveingView(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showRoomIdView(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    public void getLiveingView(HashMap<String, String> map, String id, String flag) {
        // No loading indicator here. The id and flag arguments are captured by the anonymous
        // subscriber and passed back with the result, so the view can tell which item the response
        // belongs to.
        mModel.getLiveingView(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        // id and flag reach the view exactly as the caller passed them. The
                        // response does not change them.
                        mRootView.showLiveingView(result, id, flag);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then this presenter's own injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
