/*
 * Loads a page of college entries from the model and passes the list straight to the view. Unlike
 * its sibling presenters it shows no loading state. It does not override onError, so a failure
 * goes only to the RxErrorHandler and the view receives nothing.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.BusinessCollegeContract;
import com.calmeno.clb.mvp.model.entity.BusinessCollege;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class BusinessCollegePresenter extends BasePresenter<BusinessCollegeContract.Model, BusinessCollegeContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public BusinessCollegePresenter(BusinessCollegeContract.Model model, BusinessCollegeContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The first model argument is a fixed string literal rather than a caller value. page and
     * pageSize pass through untouched, with no bounds checked here.
     */
    public void getCollegeData(int page, int pageSize) {
        mModel.getCollegeData("", page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<BusinessCollege>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<BusinessCollege> result) {
                        mRootView.showCollegeData(result);
                    }
                });
    }

    /**
     * Releases the injected helpers after the base class has done its own cleanup.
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
