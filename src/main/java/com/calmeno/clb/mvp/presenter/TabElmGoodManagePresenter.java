/*
 * Drives a fragment-scoped goods screen: paged lists of orders, goods details and local goods,
 * plus state switching, goods types, deletion, binding, stock sync and unbinding. Each method
 * shows loading, runs the model Observable on the io scheduler, observes on the main thread, binds
 * to the view's lifecycle and reports through view callbacks. Each subscriber also overrides
 * onError, so loading is hidden after RxErrorHandler has handled the error. Paging state lives in
 * the view: paged methods receive the current page, report the next one through setPageNum, and
 * finish either the refresh or the load-more indicator depending on isrefresh.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.TabElmGoodManageContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.ElemeGoodManageBean;
import com.calmeno.clb.mvp.model.entity.ElemeGoodsTypeBean;
import com.calmeno.clb.mvp.model.entity.ElemeSelectGoodBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class TabElmGoodManagePresenter extends BasePresenter<TabElmGoodManageContract.Model, TabElmGoodManageContract.View> {
    /**
     * These fields are injected after the constructor returns, so none of them can be used from
     * the constructor; every subscriber below reads mErrorHandler.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * Only the model and view arrive here, and BasePresenter exposes them as mModel and mRootView.
     */
    @Inject
    public TabElmGoodManagePresenter(TabElmGoodManageContract.Model model, TabElmGoodManageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Nulls the injected fields after the base cleanup, so a request started afterwards would give
     * its subscriber a null error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Loads a page of orders. The model receives only param, so the page to fetch must already be
     * inside it. pagenum serves only to compute the next page after a successful load-more, and
     * both it and isrefresh are captured by the anonymous subscriber.
     */
    public void getOrderListData(HashMap<String, String> param, final boolean isrefresh, int pagenum) {
        mRootView.showLoading();
        mModel.getOrderListData(param)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<ElemeGoodManageBean>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        if (isrefresh) {
                            mRootView.finishRefresh();
                        } else {
                            mRootView.finishLoadMore();
                        }
                    }

                    @Override
                    public void onNext(List<ElemeGoodManageBean> bean) {
                        mRootView.hideLoading();
                        if (isrefresh) {
                            mRootView.setPageNum(2);
                            mRootView.setGoodsDetailResult(bean, isrefresh);
                            mRootView.finishRefresh();
                        } else {
                            mRootView.setPageNum(pagenum + 1);
                            mRootView.setGoodsDetailResult(bean, isrefresh);
                            mRootView.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * Follows the same paging flow as getOrderListData, but also passes isrefresh to the model,
     * and results reach the same setGoodsDetailResult callback.
     */
    public void getGoodsDetailData(HashMap<String, String> param, final boolean isrefresh, int pagenum) {
        mRootView.showLoading();
        mModel.getGoodsDetailData(param, isrefresh)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<ElemeGoodManageBean>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        if (isrefresh) {
                            mRootView.finishRefresh();
                        } else {
                            mRootView.finishLoadMore();
                        }
                    }

                    @Override
                    public void onNext(List<ElemeGoodManageBean> bean) {
                        mRootView.hideLoading();
                        if (isrefresh) {
                            mRootView.setPageNum(2);
                            mRootView.setGoodsDetailResult(bean, isrefresh);
                            mRootView.finishRefresh();
                        } else {
                            mRootView.setPageNum(pagenum + 1);
                            mRootView.setGoodsDetailResult(bean, isrefresh);
                            mRootView.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * Refresh-only variant: the model is always given true, and setPageNum is never called, so the
     * view's page counter stays as it was.
     */
    public void getGoodsDetailData(HashMap<String, String> param) {
        mRootView.showLoading();
        mModel.getGoodsDetailData(param, true)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<ElemeGoodManageBean>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        mRootView.finishRefresh();
                    }

                    @Override
                    public void onNext(List<ElemeGoodManageBean> bean) {
                        mRootView.hideLoading();
                        mRootView.setGoodsDetailResult(bean, true);
                        mRootView.finishRefresh();
                    }
                });
    }

    /**
     * Passes the model's Boolean straight to setGoodStateResult and finishes neither the refresh
     * nor the load-more indicator.
     */
    public void requestSwitchStatusData(HashMap<String, String> param) {
        mRootView.showLoading();
        mModel.requestSwitchStatusData(param)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onNext(Boolean owner) {
                        mRootView.setGoodStateResult(owner);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Delivers the goods type result before hiding loading, the reverse of the list methods, which
     * hide loading first.
     */
    public void requestGoodsTypeData(HashMap<String, String> param) {
        mRootView.showLoading();
        mModel.requestGoodsTypeData(param)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ElemeGoodsTypeBean>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onNext(ElemeGoodsTypeBean owner) {
                        mRootView.setGoodsTypeResult(owner);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Passes the model's Boolean unchanged to the view's getDeleteGoodsByCode, with no paging or
     * indicator handling.
     */
    public void requestDeleteGoodsByCode(HashMap<String, String> param) {
        mRootView.showLoading();
        mModel.requestDeleteGoodsByCode(param)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onNext(Boolean owner) {
                        mRootView.getDeleteGoodsByCode(owner);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Pages like getOrderListData and also sends isrefresh to the model, but the items are
     * ElemeSelectGoodBean and reach the view through getLocalGoodsListData.
     */
    public void requestLocalGoodsListData(HashMap<String, String> param, final boolean isrefresh, int pagenum) {
        mRootView.showLoading();
        mModel.requestLocalGoodsListData(param, isrefresh)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<ElemeSelectGoodBean>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        if (isrefresh) {
                            mRootView.finishRefresh();
                        } else {
                            mRootView.finishLoadMore();
                        }
                    }

                    @Override
                    public void onNext(List<ElemeSelectGoodBean> bean) {
                        mRootView.hideLoading();
                        if (isrefresh) {
                            mRootView.setPageNum(2);
                            mRootView.getLocalGoodsListData(bean, isrefresh);
                            mRootView.finishRefresh();
                        } else {
                            mRootView.setPageNum(pagenum + 1);
                            mRootView.getLocalGoodsListData(bean, isrefresh);
                            mRootView.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * Reduces the raw response to a single Boolean for getSaveBindDataResult.
     */
    public void requestSaveBindData(HashMap<String, String> param) {
        mRootView.showLoading();
        mModel.requestSaveBindData(param)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onNext(ReceiveData.BaseResponse responseBodyInfo) {
                        if (responseBodyInfo.result.equals("0") && !TextUtils.isEmpty(responseBodyInfo.data) && !responseBodyInfo.data.equals("null")) {
                            mRootView.getSaveBindDataResult(true);
                        } else {
                            mRootView.getSaveBindDataResult(false);
                        }
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Shares the generic mModel.requestData call with requestUnBindGood, so only the contents of
     * param tell the two apart. The reply is judged by the same three-part rule as
     * requestSaveBindData and reported through getSynData.
     */
    public void requestSynStockData(HashMap<String, String> param) {
        mRootView.showLoading();
        mModel.requestData(param)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onNext(ReceiveData.BaseResponse owner) {
                        if (owner.result.equals("0") && !TextUtils.isEmpty(owner.data) && !owner.data.equals("null")) {
                            mRootView.getSynData(true);
                        } else {
                            mRootView.getSynData(false);
                        }
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Uses the same model call and success rule as requestSynStockData; only the view callback
     * differs, getUnBindGoodData.
     */
    public void requestUnBindGood(HashMap<String, String> param) {
        mRootView.showLoading();
        mModel.requestData(param)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onNext(ReceiveData.BaseResponse owner) {
                        if (owner.result.equals("0") && !TextUtils.isEmpty(owner.data) && !owner.data.equals("null")) {
                            mRootView.getUnBindGoodData(true);
                        } else {
                            mRootView.getUnBindGoodData(false);
                        }
                        mRootView.hideLoading();
                    }
                });
    }
}
