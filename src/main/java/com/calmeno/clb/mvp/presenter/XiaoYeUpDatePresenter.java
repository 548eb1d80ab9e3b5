/*
 * Loads and saves one record for an activity-scoped screen through the model, each call sending a
 * string map and receiving a string. getMyXiaoBaseInfo and upDataMyXiaoBaseInfo follow the same
 * pipeline: work on the io scheduler, results on the main thread, and the subscription tied to the
 * view's lifecycle. Each hands its string to its own view method. Neither shows a loading state,
 * and both report errors only as a message on the view. onDestroy releases the injected helpers.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.XiaoYeUpDateContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class XiaoYeUpDatePresenter extends BasePresenter<XiaoYeUpDateContract.Model, XiaoYeUpDateContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public XiaoYeUpDatePresenter(XiaoYeUpDateContract.Model model, XiaoYeUpDateContract.View rootView, RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    /**
     * The map goes to the model as is, and the presenter adds and checks no keys.
     */
    public void getMyXiaoBaseInfo(HashMap<String, String> map) {
        mModel.getMyXiaoBaseInfo(map)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.showMyXiaoBaseInfo(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Overriding onError without calling super keeps the throwable away from
                        // mErrorHandler, so only this message reaches the user. getMessage() is
                        // null for a throwable built without a message, and that null is passed
                        // on.
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    /**
     * Same pipeline as the load above, but the result goes to showDataMyXiaoBaseInfo. Errors
     * likewise bypass the shared handler.
     */
    public void upDataMyXiaoBaseInfo(HashMap<String, String> map) {
        mModel.upDataMyXiaoBaseInfo(map)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.showDataMyXiaoBaseInfo(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
