/*
 * Backs the goods-sync list: it loads the goods one page at a time and sends a stock-sync request
 * whose outcome reaches the view as a success flag. Both calls run the model observable on the IO
 * scheduler and deliver on the main thread bound to the view's lifecycle. Both hide loading
 * whether they succeed or fail. The paged load writes the view's next page number before handing
 * it the page result, then closes whichever refresh or load-more indicator started it.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.MeituanSynGoodMangerContract;
import com.calmeno.clb.mvp.model.MeituanGoodManagerBean;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of MeituanSynGoodMangerActivity, MeituanSynGoodMangerFragment: hands its requests to
 * MeituanSynGoodMangerModel and the answers to the view.
 */
@ActivityScope
public class MeituanSynGoodMangerPresenter extends BasePresenter<MeituanSynGoodMangerContract.Model, MeituanSynGoodMangerContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MeituanSynGoodMangerPresenter(MeituanSynGoodMangerContract.Model model, MeituanSynGoodMangerContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Loads one page of the list: a refresh (isRefresh) reloads page 1 and has the view ask for page 2
     * next, a load-more asks for the page after pageNum.
     */
    public void getGoodsDetailData(HashMap<String, String> map, boolean isRefresh, int pageNum) {
        mRootView.showLoading();
        // A whole page arrives as one MeituanGoodManagerBean rather than as a list, and isRefresh
        // is passed to the model too.
        mModel.getGoodsDetailData(map, isRefresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MeituanGoodManagerBean>(mErrorHandler) {
                    @Override
                    public void onNext(MeituanGoodManagerBean result) {
                        mRootView.hideLoading();
                        // For example, a refresh with pageNum 7 still sets 2, while a load-more
                        // with pageNum 7 sets 8. The number advances even when the page comes back
                        // empty.
                        if (isRefresh) {
                            mRootView.setPageNum(2);
                        } else {
                            mRootView.setPageNum(pageNum + 1);
                        }
                        mRootView.setGoodsDetailResult(result, isRefresh);
                        // The indicator is closed only after setGoodsDetailResult, so the view
                        // already has the rows when the indicator stops.
                        if (isRefresh) {
                            mRootView.finishRefresh();
                        } else {
                            mRootView.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // On failure the indicator is still closed, but the page number is not
                        // written, so the view keeps its previous value.
                        if (isRefresh) {
                            mRootView.finishRefresh();
                        } else {
                            mRootView.finishLoadMore();
                        }
                        super.onError(t);
                    }
                });
    }

    /**
     * Sends map unchanged through requestData and reduces the reply to a flag that is true only
     * for a non-null response whose result is "0".
     */
    public void requestSynStockData(HashMap<String, String> map) {
        mRootView.showLoading();
        mModel.requestData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse result) {
                        mRootView.hideLoading();
                        mRootView.getSynData(result != null && "0".equals(result.result));
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // On error getSynData is not called, so the failure reaches only
                        // mErrorHandler.
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared once the base teardown has run, so the presenter holds none of them
        // after the screen ends.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
