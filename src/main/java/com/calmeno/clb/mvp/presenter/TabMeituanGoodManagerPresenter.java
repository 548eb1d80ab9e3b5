/*
 * Presenter for a fragment that manages goods. It loads the goods list page by page, switches a
 * good's status, loads the goods type list and deletes goods by code. Each call runs on an IO
 * thread, reports on the main thread, ends when the view is destroyed and sends failures to the
 * shared RxErrorHandler. The calls that show a loading indicator also hide it on error. The paged
 * load also keeps the view's next page number and refresh or load-more state in step.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.TabMeituanGoodManagerContract;
import com.calmeno.clb.mvp.model.MeituanGoodManagerBean;
import com.calmeno.clb.mvp.model.entity.GoodsTypeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class TabMeituanGoodManagerPresenter extends BasePresenter<TabMeituanGoodManagerContract.Model, TabMeituanGoodManagerContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger supplies every argument; the view is the fragment implementing the contract.
     */
    @Inject
    public TabMeituanGoodManagerPresenter(TabMeituanGoodManagerContract.Model model, TabMeituanGoodManagerContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
    public void getGoodsDetailData(HashMap<String, String> params, boolean isRefresh, int pageNum) {
        // Hidden again in both onNext and onError, so every path clears it.
        mRootView.showLoading();
        // isRefresh also goes to the model; pageNum is used only for the view callbacks below.
        mModel.getGoodsDetailData(params, isRefresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MeituanGoodManagerBean>(mErrorHandler) {
                    @Override
                    public void onNext(MeituanGoodManagerBean result) {
                        mRootView.hideLoading();
                        // For example, a refresh sets the next page to 2 because page 1 was just
                        // loaded, and a load-more of page 3 sets it to 4.
                        mRootView.setPageNum(isRefresh ? 2 : pageNum + 1);
                        // The list is updated before the refresh or load-more state closes, so the
                        // closed state already shows the new rows.
                        mRootView.setGoodsDetailResult(result, isRefresh);
                        if (isRefresh) {
                            mRootView.finishRefresh();
                        } else {
                            mRootView.finishLoadMore();
                        }
                    }

                    // setPageNum is not called on failure, so the next load-more asks for the same
                    // page again.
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
     * Reports the Boolean to setGoodStateResult; on failure only the indicator is cleared and the
     * error is reported.
     */
    public void requestSwitchStatusData(HashMap<String, String> params) {
        mRootView.showLoading();
        mModel.requestSwitchStatusData(params)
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
     * No indicator is shown; the typed list goes to setGoodsTypeResult and a failure leaves the
     * view untouched.
     */
    public void requestGoodsTypeData(HashMap<String, String> params) {
        mModel.requestGoodsTypeData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<GoodsTypeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<GoodsTypeBean> result) {
                        mRootView.setGoodsTypeResult(result);
                    }
                });
    }

    /**
     * The Boolean reply goes to getDeleteGoodsByCode, so the view decides whether to drop the row.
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
