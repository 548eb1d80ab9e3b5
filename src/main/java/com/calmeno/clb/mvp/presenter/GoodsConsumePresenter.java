/*
 * Loads GoodsConsume data for a time range and a set of goods filters through the model and shows
 * it on the view. getData passes all nine arguments through unchanged, runs the request on the io
 * scheduler and delivers the result or the error message on the main thread. The subscription
 * follows the view's lifecycle, and onDestroy clears the injected references.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.GoodsConsumeContract;
import com.calmeno.clb.mvp.model.entity.GoodsConsume;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class GoodsConsumePresenter
        extends BasePresenter<GoodsConsumeContract.Model, GoodsConsumeContract.View> {

    /**
     * Dagger builds this through GoodsConsumePresenter_Factory. Model and view go to
     * BasePresenter.
     */
    @Inject
    public GoodsConsumePresenter(GoodsConsumeContract.Model model
            , GoodsConsumeContract.View rootView, RxErrorHandler handler
            , Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private ImageLoader mImageLoader;
    private Application mApplication;


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the held references after the base teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The seven filter strings and the two paging values reach the model in the same order they
     * are declared here. Nothing in this method checks them first.
     */
    public void getData(String startTime, String endTime, String shopId, String goodsName, String category, String classA, String classB, int pageNum, int pageSize) {
        // The request runs on Schedulers.io() and results arrive on the main thread, where the
        // view can be updated. bindToLifecycle ends the stream along with the view.
        mModel.getData(startTime, endTime, shopId, goodsName, category, classA, classB, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GoodsConsume>(mErrorHandler) {
                    @Override
                    public void onNext(GoodsConsume goodsConsume) {
                        // Each emitted GoodsConsume goes straight to the view.
                        mRootView.showData(goodsConsume);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error's message is shown on the view directly, in place of the
                        // subscriber's own handling.
                        mRootView.showMessage(t.getMessage());
                    }
                });

    }
}
