/*
 * Backs the goods-management screen, where category lists, local goods, order goods and goods
 * details are fetched, and bind, sync, unbind, delete and status-switch actions are sent. Every
 * method follows the same chain: show loading, run the model call on the io scheduler, observe on
 * the main thread, bind to the view's lifecycle, then hand the result to one view callback. The
 * three paged loaders share one rule: refresh sets the page to 2, and load-more sets it to pageNum
 * + 1. Only the matching footer, refresh or load-more, is closed. Three action calls turn a
 * BaseResponse into a Boolean using the same success test. Errors hide loading and go to
 * RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ElemeGoodManageContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.ElemeGoodManageBean;
import com.calmeno.clb.mvp.model.entity.ElemeGoodsTypeBean;
import com.calmeno.clb.mvp.model.entity.ElemeSelectGoodBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * One instance serves each activity-scoped component.
 */
@ActivityScope
public class ElemeGoodManagePresenter extends BasePresenter<ElemeGoodManageContract.Model, ElemeGoodManageContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger builds this; the model and view become mModel and mRootView in the base class.
     */
    @Inject
    public ElemeGoodManagePresenter(ElemeGoodManageContract.Model model, ElemeGoodManageContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * This is an unpaged category fetch, so there is no page counter or footer to manage; the bean
     * goes straight to setGoodsTypeResult.
     */
    public void requestGoodsTypeData(HashMap<String, String> data) {
        mRootView.showLoading();
        mModel.requestGoodsTypeData(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ElemeGoodsTypeBean>(mErrorHandler) {
                    @Override
                    public void onNext(ElemeGoodsTypeBean result) {
                        mRootView.hideLoading();
                        mRootView.setGoodsTypeResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The raw BaseResponse is reduced to one Boolean for the view.
     */
    public void requestSaveBindData(HashMap<String, String> requestData) {
        mRootView.showLoading();
        mModel.requestSaveBindData(requestData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse result) {
                        mRootView.hideLoading();
                        // Success needs result "0" and a non-empty data part (as TabElmGoodManagePresenter).
                        mRootView.getSaveBindDataResult("0".equals(result.result) && !TextUtils.isEmpty(result.data) && !"null".equals(result.data));
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * This uses the generic mModel.requestData call, so which server action runs is decided only
     * by the params the caller builds.
     */
    public void requestSynStockData(HashMap<String, String> params) {
        mRootView.showLoading();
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
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * This shares mModel.requestData with requestSynStockData; only the params tell the two
     * actions apart.
     */
    public void requestUnBindGood(HashMap<String, String> params) {
        mRootView.showLoading();
        mModel.requestData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse result) {
                        mRootView.hideLoading();
                        // Success needs result "0" and a non-empty data part (as TabElmGoodManagePresenter).
                        mRootView.getUnBindGoodData("0".equals(result.result) && !TextUtils.isEmpty(result.data) && !"null".equals(result.data));
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * After a refresh the next page to ask for is 2, after a load-more it is pageNum + 1; isRefresh also
     * tells the view whether to replace or append the rows.
     */
    public void requestLocalGoodsListData(HashMap<String, String> params, boolean isRefresh, int pageNum) {
        // Unlike getOrderListData, isRefresh is also passed to the model, so the model can treat a
        // refresh differently.
        mRootView.showLoading();
        mModel.requestLocalGoodsListData(params, isRefresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<ElemeSelectGoodBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ElemeSelectGoodBean> result) {
                        mRootView.hideLoading();
                        // Example: a load-more with pageNum 2 sets the view to 3, and a refresh
                        // sets it to 2 whatever pageNum is.
                        if (isRefresh) {
                            mRootView.setPageNum(2);
                            mRootView.getLocalGoodsListData(result, isRefresh);
                            mRootView.finishRefresh();
                        } else {
                            mRootView.setPageNum(pageNum + 1);
                            mRootView.getLocalGoodsListData(result, isRefresh);
                            mRootView.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // The page counter is left alone on failure, so the same page is asked for
                        // again on retry.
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
     * After a refresh the next page to ask for is 2, after a load-more it is pageNum + 1; isRefresh also
     * tells the view whether to replace or append the rows.
     */
    public void getOrderListData(Map<String, String> params, boolean isRefresh, int pageNum) {
        // The model is handed a HashMap, so the caller's Map is copied first. Any change the model
        // makes to the copy does not reach the caller's map.
        mRootView.showLoading();
        mModel.getOrderListData(new HashMap<>(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<ElemeGoodManageBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ElemeGoodManageBean> result) {
                        mRootView.hideLoading();
                        // This follows the same page rule as requestLocalGoodsListData: refresh
                        // gives 2, and load-more with pageNum 4 gives 5.
                        if (isRefresh) {
                            mRootView.setPageNum(2);
                            mRootView.setGoodsDetailResult(result, isRefresh);
                            mRootView.finishRefresh();
                        } else {
                            mRootView.setPageNum(pageNum + 1);
                            mRootView.setGoodsDetailResult(result, isRefresh);
                            mRootView.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // Only the footer that started the call is closed, so a failed refresh
                        // leaves the load-more state untouched.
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
     * After a refresh the next page to ask for is 2, after a load-more it is pageNum + 1; isRefresh also
     * tells the view whether to replace or append the rows.
     */
    public void getGoodsDetailData(Map<String, String> params, boolean isRefresh, int pageNum) {
        mRootView.showLoading();
        // The params are copied into a HashMap and isRefresh is also passed to the model.
        mModel.getGoodsDetailData(new HashMap<>(params), isRefresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<ElemeGoodManageBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ElemeGoodManageBean> result) {
                        mRootView.hideLoading();
                        if (isRefresh) {
                            mRootView.setPageNum(2);
                            mRootView.setGoodsDetailResult(result, isRefresh);
                            mRootView.finishRefresh();
                        } else {
                            mRootView.setPageNum(pageNum + 1);
                            mRootView.setGoodsDetailResult(result, isRefresh);
                            mRootView.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // On failure the footer is closed and the page counter stays unchanged.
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
     * The caller's Map is copied into a HashMap for the model, and the model's Boolean goes
     * straight to getDeleteGoodsByCode.
     */
    public void requestDeleteGoodsByCode(Map<String, String> params) {
        mRootView.showLoading();
        mModel.requestDeleteGoodsByCode(new HashMap<>(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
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
     * The Boolean from the model is passed unchanged to setGoodStateResult; the view decides what
     * to show.
     */
    public void requestSwitchStatusData(Map<String, String> params) {
        mRootView.showLoading();
        mModel.requestSwitchStatusData(new HashMap<>(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.setGoodStateResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The base teardown runs first, then the helper references are dropped. A later request would
     * build its subscriber with a null mErrorHandler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
