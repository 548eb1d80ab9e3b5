/*
 * Drives the goods-binding screen against the model: it pages local goods, saves a binding, syncs
 * stock and unbinds goods. Each request shows loading, fetches on the io scheduler, returns to the
 * main thread bound to the view's lifecycle, and hides loading on success and on failure. The
 * three write calls reduce the server's BaseResponse to a boolean with isOk. The list call also
 * sets the view's next page number and ends the refresh or load-more state through finishPaging.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NewRetailElmContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.ElemeSelectGoodBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the NewRetailElm screen: each of its requests goes to the model on the io
 * scheduler and the result comes back to the view on the main thread, bound to the view's
 * lifecycle.
 */
@ActivityScope
public class NewRetailElmPresenter extends BasePresenter<NewRetailElmContract.Model, NewRetailElmContract.View> {
    /**
     * Shared by each subscriber; onDestroy nulls it, so all requests must start before
     * destruction.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NewRetailElmPresenter(NewRetailElmContract.Model model, NewRetailElmContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Loads a page of the shop's own goods; a refresh restarts paging at page 2 for the next
     * load, otherwise the next page follows pageNum. The refresh or load-more state ends either way.
     */
    public void requestLocalGoodsListData(HashMap<String, String> map, final boolean isRefresh, final int pageNum) {
        mRootView.showLoading();
        // The isRefresh flag is passed to the model as well, so the model can treat a refresh
        // differently from a load-more.
        mModel.requestLocalGoodsListData(map, isRefresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<ElemeSelectGoodBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ElemeSelectGoodBean> data) {
                        mRootView.hideLoading();
                        // Example: a refresh loads page 1, so the view is told 2; a load-more of
                        // pageNum 3 gives 4. The page number is set before the data arrives, so
                        // the view's next request already uses it.
                        mRootView.setPageNum(isRefresh ? 2 : pageNum + 1);
                        mRootView.getLocalGoodsListData(data, isRefresh);
                        // The paging indicator ends only after the list has been handed over, so
                        // the view applies the data before the spinner stops.
                        finishPaging(isRefresh);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // On failure the paging state still ends but setPageNum is not called, so
                        // the view keeps the page number it had.
                        finishPaging(isRefresh);
                        super.onError(t);
                    }
                });
    }

    /**
     * Binds a platform good to a local good; the view learns whether the server accepted it.
     */
    public void requestSaveBindData(HashMap<String, String> map) {
        mRootView.showLoading();
        mModel.requestSaveBindData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse data) {
                        mRootView.hideLoading();
                        // The view gets only true or false; the server's message in the response
                        // is not passed on.
                        mRootView.getSaveBindDataResult(isOk(data));
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Pushes the local stock of the bound goods to the platform.
     */
    public void requestSynStockData(HashMap<String, String> map) {
        mRootView.showLoading();
        // Uses the model's generic requestData; what the server does is set entirely by the
        // caller's map.
        mModel.requestData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse data) {
                        mRootView.hideLoading();
                        mRootView.getSynData(isOk(data));
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Removes the binding of a platform good (the act is in the map).
     */
    public void requestUnBindGood(HashMap<String, String> map) {
        mRootView.showLoading();
        // Same model call as the stock sync; only the view callback that gets the boolean differs.
        mModel.requestData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse data) {
                        mRootView.hideLoading();
                        mRootView.getUnBindGoodData(isOk(data));
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Picks the view call that matches the request type: a refresh ends the pull-to-refresh, and
     * anything else ends load-more. Both list callbacks use it, so the indicator stops on every
     * outcome.
     */
    private void finishPaging(boolean isRefresh) {
        if (isRefresh) {
            mRootView.finishRefresh();
        } else {
            mRootView.finishLoadMore();
        }
    }

    /**
     * Success means a non-null response whose result is exactly "0". Example: result "1" gives
     * false, and a null result also gives false because "0".equals(null) is false.
     */
    private static boolean isOk(ReceiveData.BaseResponse response) {
        return response != null && "0".equals(response.result);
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
