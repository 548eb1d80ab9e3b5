/*
 * Three requests, each taking the same path: the view shows its loading state, the model call runs
 * on the IO scheduler, results switch back to the main thread, and the stream is tied to the
 * view's lifecycle. Then loading is hidden and the result goes to exactly one view method. A
 * failure also hides loading before the RxErrorHandler deals with it. The calls share only the
 * model, view and error handler, so they can be made in any order.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.BusinessCollegeDetailsContract;
import com.calmeno.clb.mvp.model.entity.CourseDetailList;
import com.calmeno.clb.mvp.model.entity.Videourl;
import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of BusinessCollegeDetailsActivity: the lessons of a course, a lesson's video address,
 * and activating a course with a code.
 */
@ActivityScope
public class BusinessCollegeDetailsPresenter extends BasePresenter<BusinessCollegeDetailsContract.Model, BusinessCollegeDetailsContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public BusinessCollegeDetailsPresenter(BusinessCollegeDetailsContract.Model model, BusinessCollegeDetailsContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Fetches one page of lessons for a course and hands the list to showCourseDetailList. page
     * and pageSize go to the model unchanged, so their starting value and limits are decided by
     * the model, not here.
     */
    public void getCourseDetailList(String token, int courseId, int page, int pageSize) {
        mRootView.showLoading();
        mModel.getCourseDetailList(token, courseId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<CourseDetailList>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<CourseDetailList> r) {
                        mRootView.hideLoading();
                        mRootView.showCourseDetailList(r);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Sends the activation code for a course and delivers the model's Boolean to
     * showActivateStates. A false value arrives through onNext like true; only a failed stream
     * reaches onError.
     */
    public void activateCourse(String token, String code, int courseId) {
        mRootView.showLoading();
        mModel.activateCourse(token, code, courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean r) {
                        mRootView.hideLoading();
                        mRootView.showActivateStates(r);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Looks up the video address for one lesson and gives the Videourl object to showVideourl. As
     * in the other calls, hideLoading runs only from onNext or onError, so a stream that completes
     * without a value leaves loading as it was.
     */
    public void getVideourl(String token, int lessonId) {
        mRootView.showLoading();
        mModel.getVideourl(token, lessonId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Videourl>(mErrorHandler) {
                    @Override
                    public void onNext(Videourl r) {
                        mRootView.hideLoading();
                        mRootView.showVideourl(r);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Base cleanup runs first, then the injected helpers are dropped so this activity-scoped
     * object keeps no app references after the screen closes.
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
