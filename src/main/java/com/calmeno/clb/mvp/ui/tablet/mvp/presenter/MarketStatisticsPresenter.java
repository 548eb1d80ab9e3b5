/*
 * Loads one MarketStatisticsData object with no parameters and shows it on the view. getData turns
 * on the view's loading state, subscribes to the model's request on the io scheduler and delivers
 * the result on the Android main thread. Loading is cleared when a value arrives and again through
 * doFinally when the stream ends for any reason. ErrorHandleSubscriber passes errors to the
 * injected RxErrorHandler. onDestroy drops the injected references after the base class's
 * teardown.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.model.entity.MarketStatisticsData;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MarketStatisticsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MarketStatisticsPresenter extends BasePresenter<MarketStatisticsContract.Model, MarketStatisticsContract.View> {
    /**
     * Given to each subscriber that getData creates, so it has to be non-null when getData is
     * called.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MarketStatisticsPresenter(MarketStatisticsContract.Model model, MarketStatisticsContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void getData() {
        mRootView.showLoading();
        mModel.getData()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MarketStatisticsData>(mErrorHandler) {
                    @Override
                    public void onNext(MarketStatisticsData data) {
                        // On success, hideLoading runs here and again from doFinally, so the view
                        // must accept repeated calls.
                        mRootView.hideLoading();
                        mRootView.showData(data);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After these are cleared, a later getData would hand a null handler to its subscriber, so
        // the presenter is not reused past destroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
