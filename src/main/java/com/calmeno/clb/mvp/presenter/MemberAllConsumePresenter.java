/*
 * Loads one member's consumption summary for the chosen time range, filters and sort, and hands
 * the resulting MemberAll to the view. The request runs on the IO scheduler and answers on the
 * main thread. It is disposed along with the view's lifecycle. Failures hide the loading indicator
 * and are then reported by the injected error handler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.MemberAllConsumeContract;
import com.calmeno.clb.mvp.model.entity.MemberAll;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of MemberAllConsumeFragment: hands its requests to MemberAllConsumeModel and the
 * answers to the view.
 */
@ActivityScope
public class MemberAllConsumePresenter extends BasePresenter<MemberAllConsumeContract.Model, MemberAllConsumeContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Injected per activity scope; the model and view come from the same Dagger component.
     */
    @Inject
    public MemberAllConsumePresenter(MemberAllConsumeContract.Model model, MemberAllConsumeContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * All ten filter values pass to the model unchanged and in the same order, so the model alone
     * decides how they map onto the request.
     */
    public void getMemberAllConsumeData(String startTime, String endTime, int typeFlag, int sortFlag, String userId, String storeId, String keyword, String memberCard, int billTo, int type) {
        mRootView.showLoading();
        mModel.getMemberAllConsumeData(startTime, endTime, typeFlag, sortFlag, userId, storeId, keyword, memberCard, billTo, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MemberAll>(mErrorHandler) {
                    @Override
                    public void onNext(MemberAll result) {
                        mRootView.hideLoading();
                        // The summary reaches the view only on success; on failure the view keeps
                        // whatever it showed before.
                        mRootView.showMemberAllConsumeData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // Hides the indicator before the parent subscriber hands the error to
                        // mErrorHandler.
                        super.onError(t);
                    }
                });
    }

    /**
     * Releases the injected helpers after the base teardown.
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
