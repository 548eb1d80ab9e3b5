/*
 * Drives four independent statistics requests for goods and sends each result to its own view
 * method. Every method forwards its arguments to the same-named model call, runs it on the io
 * scheduler and delivers the result on the main thread. Each subscription is tied to the view's
 * lifecycle. None of these subscribers overrides onError, so failures go to the
 * ErrorHandleSubscriber's default handling with the injected RxErrorHandler rather than to a view
 * message. onDestroy clears the injected references.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.GoodsLivingStatisticsContract;
import com.calmeno.clb.mvp.model.entity.Classification;
import com.calmeno.clb.mvp.model.entity.GoodsLivingStatistics;
import com.calmeno.clb.mvp.model.entity.JHTJList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class GoodsLivingStatisticsPresenter
        extends BasePresenter<GoodsLivingStatisticsContract.Model, GoodsLivingStatisticsContract.View> {
    /**
     * Dagger builds this through GoodsLivingStatisticsPresenter_Factory. The handler it receives
     * is the one every request below passes to its subscriber.
     */
    @Inject
    public GoodsLivingStatisticsPresenter(GoodsLivingStatisticsContract.Model model
            , GoodsLivingStatisticsContract.View rootView, RxErrorHandler hander, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = hander;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Given to each ErrorHandleSubscriber below, so it must be set before any request starts.
     */
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private ImageLoader mImageLoader;
    private Application mApplication;

    /**
     * Takes a single time value rather than a date range, plus shop and paging. All four values
     * are passed through unchanged.
     */
    public void getGoodsLivingStatistics(String time, String shopId, int pageNum, int pageSize) {
        // The model call runs on Schedulers.io(), and the result is handled on the main thread for
        // the view. bindToLifecycle ends the stream when the view's lifecycle ends.
        mModel.getGoodsLivingStatistics(time, shopId, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GoodsLivingStatistics>(mErrorHandler) {
                    @Override
                    public void onNext(GoodsLivingStatistics goodsLivingStatistics) {
                        // Each GoodsLivingStatistics emission updates the view directly.
                        mRootView.showGoodsLivingStatistics(goodsLivingStatistics);
                    }
                });
    }

    /**
     * Here shopId comes before the dates, unlike the order in getGoodsLivingStatistics. The model
     * receives the arguments in the same order as declared here.
     */
    public void getGoodsProductStatistics(String shopId, String startDate, String endDate, String goodsName, int pageNum, int pageSize) {
        mModel.getGoodsProductStatistics(shopId, startDate, endDate, goodsName, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JHTJList>(mErrorHandler) {
                    @Override
                    public void onNext(JHTJList jhtjList) {
                        // The paged JHTJList result is handed to the view as it arrives.
                        mRootView.showGoodsProductStatistics(jhtjList);
                    }
                });
    }

    /**
     * Takes no shop or paging arguments, only a date range and goods name.
     */
    public void getGoodsProductAnalyse(String startDate, String endDate, String goodsName) {
        mModel.getGoodsProductAnalyse(startDate, endDate, goodsName)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Classification>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Classification> classifications) {
                        // This request and getGoodsSuppliersAnalyse share the
                        // ArrayList<Classification> type, so the choice of view method is the only
                        // thing that tells the two results apart.
                        mRootView.showGoodsProductAnalyse(classifications);
                    }
                });
    }

    /**
     * The fourth argument is a shop name, used alongside shopId. The model receives all four in
     * the same order.
     */
    public void getGoodsSuppliersAnalyse(String shopId, String startDate, String endDate, String shopName) {
        mModel.getGoodsSuppliersAnalyse(shopId, startDate, endDate, shopName)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Classification>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Classification> classifications) {
                        // Supplier results go to showGoodsSuppliersAnalyse, not to the
                        // product-analysis method above.
                        mRootView.showGoodsSuppliersAnalyse(classifications);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the handler and other references once the base teardown has run.
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
