/*
 * Backs a screen with two paged lists: the shop's local goods and the Meituan goods not yet bound
 * to them. Each list has its own page counter and indicators on the view. The local list uses
 * setLocalPageNum and finishLocal*, the unbound list uses setPageNum, finishRefresh and
 * finishLoadMore, so paging one never moves the other. Further methods delete goods by code, save
 * a binding and sync stock. Every call runs on the IO scheduler, returns on the main thread bound
 * to the view's lifecycle and hides loading on both outcomes.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.MeituanSynManagerContract;
import com.calmeno.clb.mvp.model.MeituanSelectGoodsBean;
import com.calmeno.clb.mvp.model.MeituanUnBindListBean;
import com.calmeno.clb.mvp.model.api.ReceiveData;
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
 * Presenter of MeituanSynManagerActivity: hands its requests to MeituanSynManagerModel and the
 * answers to the view.
 */
@ActivityScope
public class MeituanSynManagerPresenter extends BasePresenter<MeituanSynManagerContract.Model, MeituanSynManagerContract.View> {
    /**
     * These are injected alongside the model and view and cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MeituanSynManagerPresenter(MeituanSynManagerContract.Model model, MeituanSynManagerContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * params goes to the model unchanged. The Boolean the model yields is handed to the view as
     * is, with no result-code check here.
     */
    public void requestDeleteGoodsByCode(HashMap<String, String> params) {
        mRootView.showLoading();
        mModel.requestDeleteGoodsByCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        // Only a delivered value reaches the view; on failure getDeleteGoodsByCode
                        // is not called.
                        mRootView.getDeleteGoodsByCode(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads one page of the shop's own goods, paged apart from the Meituan list.
     */
    public void requestLocalGoodsListData(HashMap<String, String> map, boolean isRefresh, int pageNum) {
        mRootView.showLoading();
        // isRefresh goes to the model together with map. pageNum stays here and only sets the
        // local page counter.
        mModel.requestLocalGoodsListData(map, isRefresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<MeituanSelectGoodsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<MeituanSelectGoodsBean> result) {
                        mRootView.hideLoading();
                        // Only the local counter is set: a refresh sets 2 and a load-more with
                        // pageNum 4 sets 5. The unbound list's counter is left untouched.
                        if (isRefresh) {
                            mRootView.setLocalPageNum(2);
                        } else {
                            mRootView.setLocalPageNum(pageNum + 1);
                        }
                        mRootView.getLocalGoodsListData(result, isRefresh);
                        // The local list's own indicator is closed here; finishRefresh and
                        // finishLoadMore belong to the unbound list in this presenter.
                        if (isRefresh) {
                            mRootView.finishLocalRefresh();
                        } else {
                            mRootView.finishLocalLoadMore();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // On failure the local indicator still closes, and the local page counter
                        // keeps its value.
                        if (isRefresh) {
                            mRootView.finishLocalRefresh();
                        } else {
                            mRootView.finishLocalLoadMore();
                        }
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads one page of unbound Meituan goods.
     */
    public void requestMeituanUnBindsGoodsListData(HashMap<String, String> map, boolean isRefresh, int pageNum) {
        mRootView.showLoading();
        // Each page comes back as one MeituanUnBindListBean rather than a list and is handed whole
        // to the view.
        mModel.requestMeituanUnBindsGoodsListData(map, isRefresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MeituanUnBindListBean>(mErrorHandler) {
                    @Override
                    public void onNext(MeituanUnBindListBean result) {
                        mRootView.hideLoading();
                        // This uses the unbound list's counter. For example, a load-more with
                        // pageNum 1 sets 2, just as a refresh does, and pageNum 2 sets 3.
                        if (isRefresh) {
                            mRootView.setPageNum(2);
                        } else {
                            mRootView.setPageNum(pageNum + 1);
                        }
                        mRootView.getMeituanUnBindListData(result, isRefresh);
                        if (isRefresh) {
                            mRootView.finishRefresh();
                        } else {
                            mRootView.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // Failure closes the unbound list's indicator without writing its page
                        // counter.
                        if (isRefresh) {
                            mRootView.finishRefresh();
                        } else {
                            mRootView.finishLoadMore();
                        }
                        super.onError(t);
                    }
                });
    }

    public void requestSaveBindData(HashMap<String, String> map) {
        mRootView.showLoading();
        // The binding goes through its own model call, requestSaveBindData, not the shared
        // requestData used for the stock sync.
        mModel.requestSaveBindData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse result) {
                        mRootView.hideLoading();
                        // Saving counts as done only for a non-null response whose result is "0".
                        // A null result field gives false rather than an exception.
                        mRootView.getSaveBindDataResult(result != null && "0".equals(result.result));
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * This is the same flow as the stock sync on the goods-sync screen: map goes through
     * requestData, and only the "0" result code counts as success.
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
                        // On failure getSynData is never called; the view sees only the handler's
                        // report and hideLoading.
                        mRootView.getSynData(result != null && "0".equals(result.result));
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after super.onDestroy, so none of the four stay referenced by a
        // presenter that outlives its screen.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
