/*
 * Presenter for a fragment that manages orders. It loads the order list page by page, loads one
 * order for showing or printing, and sends two actions, accepting an order and answering a
 * reminder. Each call shows a loading indicator, runs on an IO thread, reports on the main thread,
 * ends with the view's lifecycle and hides the indicator on both success and failure before
 * reporting errors to the shared handler. The two actions share the model's requestData and turn
 * its response into a Boolean.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.TabMeituanOrderManageContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetail;
import com.calmeno.clb.mvp.model.entity.MeituanOrderListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class TabMeituanOrderManagePresenter extends BasePresenter<TabMeituanOrderManageContract.Model, TabMeituanOrderManageContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger supplies every argument; the view is the fragment implementing the contract.
     */
    @Inject
    public TabMeituanOrderManagePresenter(TabMeituanOrderManageContract.Model model, TabMeituanOrderManageContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
    public void getOrdersDetailData(HashMap<String, String> params, int pageNum, boolean isRefresh) {
        mRootView.showLoading();
        // Only params reach the model; pageNum and isRefresh are used only for the view callbacks.
        mModel.getOrdersDetailData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<MeituanOrderListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<MeituanOrderListEntity> result) {
                        mRootView.hideLoading();
                        // For example, a refresh sets the next page to 2, and a load-more of page
                        // 5 sets it to 6.
                        mRootView.setPageNum(isRefresh ? 2 : pageNum + 1);
                        // The list is handed over before the refresh or load-more state closes.
                        mRootView.getOrdersDetailDataResult(result, isRefresh);
                        if (isRefresh) {
                            mRootView.finishRefresh();
                        } else {
                            mRootView.finishLoadMore();
                        }
                    }

                    // The page number is left unchanged on failure, so a retried load-more asks
                    // for the same page.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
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
     * Loads one order; isPrint comes back with it, so the screen can print instead of showing it.
     */
    public void getOrderDetail(HashMap<String, String> params, boolean isPrint) {
        mRootView.showLoading();
        mModel.getOrderDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MeituanOrderDetail>(mErrorHandler) {
                    @Override
                    public void onNext(MeituanOrderDetail result) {
                        mRootView.hideLoading();
                        // isPrint is not sent to the model; it only travels back with the reply.
                        mRootView.getOrderDetailResult(result, isPrint);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Accepts an order; the model's requestData sends the screen's form.
     */
    public void requestCommitOrder(HashMap<String, String> params) {
        mRootView.showLoading();
        // Shares requestData with requestRemindReply; only the view callback tells them apart.
        mModel.requestData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse result) {
                        mRootView.hideLoading();
                        // A result of "0" counts as success: "0" gives true, while any other code
                        // or a null response gives false.
                        mRootView.getCommitOrder(result != null && "0".equals(result.result));
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Answers a customer's reminder; the model's requestData sends the screen's form.
     */
    public void requestRemindReply(HashMap<String, String> params) {
        mRootView.showLoading();
        mModel.requestData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse result) {
                        mRootView.hideLoading();
                        // Same rule as the accept call: "0" gives true, and anything else or null
                        // gives false.
                        mRootView.getRemindReply(result != null && "0".equals(result.result));
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Only the injected references are dropped; super releases the model and view.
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
