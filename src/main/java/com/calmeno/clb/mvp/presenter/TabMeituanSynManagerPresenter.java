/*
 * Presents a fragment screen that pages through two goods lists and sends bind, stock-sync and
 * delete-by-code requests, passing each answer to the view. Every public method follows one
 * pattern: show loading, subscribe to the model's call on an io thread, deliver on the main thread
 * bound to the view's lifecycle, then hide loading and hand the result to one view callback.
 * Failures hide loading, close any open refresh or load-more state, and then go to the shared
 * RxErrorHandler through super.onError. Page numbers live in the view; the presenter keeps no
 * paging state and reads pageNum only to compute the next one.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.TabMeituanSynManagerContract;
import com.calmeno.clb.mvp.model.MeituanSelectGoodsBean;
import com.calmeno.clb.mvp.model.MeituanUnBindListBean;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class TabMeituanSynManagerPresenter extends BasePresenter<TabMeituanSynManagerContract.Model, TabMeituanSynManagerContract.View> {
    /**
     * Every subscriber built here is given this handler, and super.onError in each onError hands
     * the failure to it; it is cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger builds this fragment-scoped presenter; the base class keeps model and view as mModel
     * and mRootView, which every request method uses.
     */
    @Inject
    public TabMeituanSynManagerPresenter(TabMeituanSynManagerContract.Model model, TabMeituanSynManagerContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Loads one page: after a refresh the view asks for page 2 next, after a load-more for the page
     * after the one loaded; the refresh or load-more state is closed either way.
     */
    public void requestMeituanUnBindsGoodsListData(HashMap<String, String> params, boolean isRefresh, int pageNum) {
        // Loading is shown before subscribing, so both onNext and onError below must hide it
        // again.
        mRootView.showLoading();
        mModel.requestMeituanUnBindsGoodsListData(params, isRefresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MeituanUnBindListBean>(mErrorHandler) {
                    @Override
                    public void onNext(MeituanUnBindListBean result) {
                        mRootView.hideLoading();
                        // Example: a refresh called with pageNum 5 still sets 2, since page 1 was
                        // just loaded; a load-more of page 3 sets 4.
                        mRootView.setPageNum(isRefresh ? 2 : pageNum + 1);
                        // isRefresh is forwarded with the page; the presenter itself neither
                        // stores nor merges rows.
                        mRootView.getMeituanUnBindListData(result, isRefresh);
                        if (isRefresh) {
                            mRootView.finishRefresh();
                        } else {
                            mRootView.finishLoadMore();
                        }
                    }

                    // No page number is set on failure, so the number the view holds is left
                    // unchanged by a failed load.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        if (isRefresh) {
                            mRootView.finishRefresh();
                        } else {
                            mRootView.finishLoadMore();
                        }
                        // Called last so the refresh or load-more state is already closed when the
                        // handler reports the error.
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads one page of the local goods list, paged like the Meituan list but with its own page
     * number and refresh state.
     */
    public void requestLocalGoodsListData(HashMap<String, String> params, boolean isRefresh, int pageNum) {
        mRootView.showLoading();
        mModel.requestLocalGoodsListData(params, isRefresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<MeituanSelectGoodsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<MeituanSelectGoodsBean> result) {
                        mRootView.hideLoading();
                        // Same rule as the other list but written through setLocalPageNum, so the
                        // two lists never move each other's page; a load-more of local page 2 sets
                        // 3 and leaves the other list's number as it was.
                        mRootView.setLocalPageNum(isRefresh ? 2 : pageNum + 1);
                        mRootView.getLocalGoodsListData(result, isRefresh);
                        if (isRefresh) {
                            mRootView.finishLocalRefresh();
                        } else {
                            mRootView.finishLocalLoadMore();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Closes the local list's own refresh or load-more state, not the other
                        // list's.
                        mRootView.hideLoading();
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
     * Saves a binding from params; the view gets true only when a response arrives whose result
     * field equals "0".
     */
    public void requestSaveBindData(HashMap<String, String> params) {
        mRootView.showLoading();
        mModel.requestSaveBindData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse result) {
                        mRootView.hideLoading();
                        // A null response counts as failure, and any result other than "0" also
                        // gives false.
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
     * Syncs the stock to Meituan; the model's requestData sends the screen's form.
     */
    public void requestSynStockData(HashMap<String, String> params) {
        // Same flow as requestSaveBindData, reporting the same "0" test through getSynData.
        mRootView.showLoading();
        mModel.requestData(params)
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
                        super.onError(t);
                    }
                });
    }

    /**
     * Deletes the goods chosen by params and forwards the model's Boolean to the view as it
     * arrives.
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
     * The base class tears down first; then the injected references are dropped so the destroyed
     * presenter holds none of them.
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
