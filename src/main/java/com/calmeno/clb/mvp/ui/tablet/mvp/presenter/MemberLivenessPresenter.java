/*
 * Loads a list of SalesAmount entries for a start and end date and passes it to the view. getData
 * turns on loading, subscribes to the model's request on the io scheduler, receives results on the
 * Android main thread and binds the request to the view's lifecycle. The first list or any error
 * turns loading off, and errors continue to the injected RxErrorHandler through
 * ErrorHandleSubscriber. onDestroy drops the injected references once base teardown has run.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.model.entity.SalesAmount;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MemberLivenessContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MemberLivenessPresenter extends BasePresenter<MemberLivenessContract.Model, MemberLivenessContract.View> {
    /**
     * Required by the subscriber that getData creates, so getData depends on it not yet being
     * cleared.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MemberLivenessPresenter(MemberLivenessContract.Model model, MemberLivenessContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * startDate and endDate are forwarded as given; no validation or ordering check is applied
     * before the model call.
     */
    public void getData(String startDate,String endDate) {
        mRootView.showLoading();
        mModel.getData(startDate,endDate)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(t -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<SalesAmount>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<SalesAmount> list) {
                        // Hides loading first and then shows the data. An empty list is passed to
                        // the view as is.
                        mRootView.hideLoading();
                        mRootView.showData(list);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After destroy these stay null, so starting a new request would give its subscriber a
        // null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
