/*
 * Serves the goods sync view with two requests that run on the io scheduler and report on the main
 * thread: one sync call whose answer becomes a Boolean, and one paged goods-detail load. Each
 * shows the loading indicator first and hides it on both success and failure. For the goods list
 * the view owns the page counter. The caller passes a refresh flag and the page just requested,
 * and the presenter sets the next page and closes the matching pull indicator. Errors go to the
 * injected RxErrorHandler after the view has been reset.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ElemeSynGoodManageContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.ElemeGoodManageBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Dagger keeps one instance per activity component scope, so both requests share the same model
 * and view.
 */
@ActivityScope
public class ElemeSynGoodManagePresenter extends BasePresenter<ElemeSynGoodManageContract.Model, ElemeSynGoodManageContract.View> {
    /**
     * Given to each ErrorHandleSubscriber, which receives failures through super.onError.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ElemeSynGoodManagePresenter(ElemeSynGoodManageContract.Model model, ElemeSynGoodManageContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void requestSynStockData(HashMap<String, String> params) {
        mRootView.showLoading();
        // The caller's HashMap is handed over without a copy.
        mModel.requestData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse result) {
                        mRootView.hideLoading();
                        // Success needs result "0" and a non-empty data part (as TabElmGoodManagePresenter).
                        mRootView.getSynData("0".equals(result.result) && !TextUtils.isEmpty(result.data) && !"null".equals(result.data));
                    }

                    @Override
                    public void onError(Throwable t) {
                        // No getSynData call is made on failure; the error reaches the view only
                        // through the handler.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * After a refresh the next page to ask for is 2, after a load-more it is pageNum + 1; isRefresh also
     * tells the view whether to replace or append the rows.
     */
    public void getGoodsDetailData(HashMap<String, String> params, boolean isRefresh, int pageNum) {
        mRootView.showLoading();
        // The model receives isRefresh as well; note the order params, isRefresh, pageNum in this
        // method's signature.
        mModel.getGoodsDetailData(params, isRefresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<ElemeGoodManageBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ElemeGoodManageBean> result) {
                        mRootView.hideLoading();
                        if (isRefresh) {
                            // Example: a refresh while pageNum is 7 makes the next load-more ask
                            // for page 2.
                            mRootView.setPageNum(2);
                            mRootView.setGoodsDetailResult(result, isRefresh);
                            mRootView.finishRefresh();
                        } else {
                            // Example: a load-more with pageNum 2 sets the next page to 3.
                            mRootView.setPageNum(pageNum + 1);
                            mRootView.setGoodsDetailResult(result, isRefresh);
                            mRootView.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // Only the open indicator is closed, and the page counter stays, so a
                        // retry asks for the same page.
                        if (isRefresh) {
                            mRootView.finishRefresh();
                        } else {
                            mRootView.finishLoadMore();
                        }
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base class has torn down.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
