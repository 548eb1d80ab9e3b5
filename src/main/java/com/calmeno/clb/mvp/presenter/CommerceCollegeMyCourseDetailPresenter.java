/*
 * Backs a course detail screen. It loads the course detail and video share info, sends video,
 * setDianzanData and rating data, buys the course and fetches video data for two separate view
 * callbacks. Every method passes its String map to the model unchanged and shows the loading
 * indicator. It then subscribes on the io scheduler and observes on the main thread, bound to the
 * view's lifecycle. The indicator is cleared on success or failure before the result reaches one
 * view callback. Fetch and purchase calls deliver a String, the three set calls deliver a Boolean,
 * and errors go on to the RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.CommerceCollegeMyCourseDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CommerceCollegeMyCourseDetailPresenter extends BasePresenter<CommerceCollegeMyCourseDetailContract.Model, CommerceCollegeMyCourseDetailContract.View> {
    /**
     * Passed to every subscriber in this class and cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CommerceCollegeMyCourseDetailPresenter(CommerceCollegeMyCourseDetailContract.Model model, CommerceCollegeMyCourseDetailContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Loads the course detail; the reply String goes to showCommerceCollegeMyCourseDetailData
     * without any parsing here.
     */
    public void getCommerceCollegeMyCourseDetailData(HashMap<String, String> map) {
        mRootView.showLoading();
        mModel.getCommerceCollegeMyCourseDetailData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showCommerceCollegeMyCourseDetailData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Fetches the video share details; the String reply goes to showVideoShareInfo.
     */
    public void getVideoShareInfo(HashMap<String, String> map) {
        mRootView.showLoading();
        mModel.getVideoShareInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showVideoShareInfo(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Sends video data to the model; only the Boolean reply reaches the view, through
     * showVideoData.
     */
    public void setVideoData(HashMap<String, String> map) {
        mRootView.showLoading();
        mModel.setVideoData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.showVideoData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Same Boolean flow as setVideoData, reported through showDianzanData.
     */
    public void setDianzanData(HashMap<String, String> map) {
        mRootView.showLoading();
        mModel.setDianzanData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.showDianzanData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Sends rating data; the Boolean reply goes to showRatingsData.
     */
    public void setRatingsData(HashMap<String, String> map) {
        mRootView.showLoading();
        mModel.setRatingsData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.showRatingsData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Purchase request; the model's String reply is handed to showBuyCourse for the view to
     * interpret.
     */
    public void buyCourse(HashMap<String, String> map) {
        mRootView.showLoading();
        mModel.buyCourse(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showBuyCourse(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Fetches video data and routes the String reply to showVideoURLData.
     */
    public void getVideoData(HashMap<String, String> map) {
        mRootView.showLoading();
        mModel.getVideoData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showVideoURLData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Calls the same model method as getVideoData; only the view callback differs, so the caller
     * chooses between the two by how the reply will be used, not by what is fetched.
     */
    public void getVideoDataImg(HashMap<String, String> map) {
        mRootView.showLoading();
        mModel.getVideoData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        // Delivered to showVideoURLDataImg instead of showVideoURLData, which is
                        // the sole difference from getVideoData.
                        mRootView.showVideoURLDataImg(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // Passing on to super lets the RxErrorHandler report the failure once the
                        // indicator is cleared.
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the four fields declared in this class are cleared here, after the base teardown
        // has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
