/*
 * Reads and deletes child categories on the server. Both methods raise loading, run the model call
 * through the same scheduler and lifecycle operators, then hide loading and give the view either
 * the result or the error, which goes to the shared handler. Listing returns a String and deleting
 * returns a Boolean. The presenter keeps no state between calls, so refreshing after a delete is
 * up to the view.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.NewPhoneAddCategoryContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of NewPhoneAddCategoryActivity: the child categories of one category, and changes to
 * them.
 */
@ActivityScope
public class NewPhoneAddCategoryPresenter extends BasePresenter<NewPhoneAddCategoryContract.Model, NewPhoneAddCategoryContract.View> {
    /**
     * The handler that each subscriber below is built with; errors arrive there after loading has
     * been hidden.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * The injector creates this per activity scope, and the base class keeps model and rootView.
     */
    @Inject
    public NewPhoneAddCategoryPresenter(NewPhoneAddCategoryContract.Model model, NewPhoneAddCategoryContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The caller's raw map goes to the model unchanged, and the reply reaches
     * showCategoryChildListData as a String.
     */
    public void getCategoryChildList(HashMap paramsMap) {
        mRootView.showLoading();
        mModel.getCategoryChildList(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String r) {
                        mRootView.hideLoading();
                        mRootView.showCategoryChildListData(r);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The Boolean reaches deleteCategoryState as returned. Nothing here reloads the child list, so
     * the view must call getCategoryChildList again if it wants the change shown.
     */
    public void deleteCategoryChild(HashMap paramsMap) {
        mRootView.showLoading();
        mModel.deleteCategoryChild(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean r) {
                        mRootView.hideLoading();
                        mRootView.deleteCategoryState(r);
                    }

                    // Loading is cleared before the base class passes the error on to the shared
                    // handler.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The base cleanup runs first. Afterwards the fields are null, so requests must be made before
     * this point.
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
