/*
 * Requests a list of SalesAmount entries for a start and end date and passes the list to the view.
 * getData shows loading, subscribes to the model's request on the io scheduler and switches to the
 * Android main thread for callbacks. The request is bound to the view's lifecycle. Loading is
 * hidden on the first list or on an error, and ErrorHandleSubscriber forwards errors to the
 * injected RxErrorHandler. onDestroy releases the injected references after the base class's
 * teardown.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.model.entity.SalesAmount;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MemberAddStatisticsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MemberAddStatisticsPresenter extends BasePresenter<MemberAddStatisticsContract.Model, MemberAddStatisticsContract.View> {
    /**
     * Handed to the subscriber in getData, so it must still be non-null whenever a request starts.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MemberAddStatisticsPresenter(MemberAddStatisticsContract.Model model, MemberAddStatisticsContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The date strings reach the model unchanged; any format they need is decided by the model,
     * not here.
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
                        // An empty list still reaches showData; no filtering or empty-check
                        // happens in the presenter.
                        mRootView.hideLoading();
                        mRootView.showData(list);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With the handler cleared, getData must not run again after destroy, since it would pass
        // null into a new subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
