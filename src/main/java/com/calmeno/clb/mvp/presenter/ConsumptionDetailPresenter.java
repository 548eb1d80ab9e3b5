/*
 * Loads a page of a member's consumed items and hands the list to the view. Unlike most
 * presenters, the request fills in two arguments itself: a fixed first argument and the token of
 * the user held by UserManage. There is no loading indicator and no onError override, so failures
 * go only to the error handler. The stream runs on the IO scheduler, is observed on the main
 * thread and is bound to the view's lifecycle.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ConsumptionDetailContract;
import com.calmeno.clb.mvp.model.entity.ConsumptionDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ConsumptionDetailPresenter extends BasePresenter<ConsumptionDetailContract.Model, ConsumptionDetailContract.View> {
    /**
     * Receives every failure from getData, because no onError override intercepts it.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger provides the model, the view and the app-level helpers.
     */
    @Inject
    public ConsumptionDetailPresenter(ConsumptionDetailContract.Model model, ConsumptionDetailContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Loads the member's consumed items (key is the member's phone, name a goods-name filter).
     */
    public void getData(String key, String name, int page, int pageSize) {
        // The token is read from UserManage each time getData is called, so it always reflects the
        // currently stored user. The first argument is the fixed string "has_consumelist", so
        // callers cannot change it.
        mModel.getData("has_consumelist", UserManage.getInstance().getUser().getToken(), key, name, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<ConsumptionDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<ConsumptionDetail> result) {
                        // The list is delivered without any loading-state calls. The view gets the
                        // data and nothing else.
                        mRootView.showData(result);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Clears this presenter's references once the base teardown has run.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
