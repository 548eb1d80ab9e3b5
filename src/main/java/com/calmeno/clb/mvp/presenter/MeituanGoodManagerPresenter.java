/*
 * Drives the Meituan goods screens: each public method shows loading, runs one model request on an
 * IO thread, handles the answer on the main thread while the view is alive, and closes loading in
 * both onNext and onError. Two list loads are paged; the view keeps the page number and this class
 * moves it forward only after a page arrives. Three calls reduce a BaseResponse to a Boolean that
 * is true only for result code "0", and the others pass the model's typed answer on as is. On list
 * loads the refresh or load-more state is ended before a failure goes to the shared
 * RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.MeituanGoodManagerContract;
import com.calmeno.clb.mvp.model.MeituanGoodManagerBean;
import com.calmeno.clb.mvp.model.MeituanSelectGoodsBean;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.GoodsTypeBean;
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
 * Presenter of MeituanGoodManagerActivity, MeituanGoodManagerFragment: hands its requests to
 * MeituanGoodManagerModel and the answers to the view.
 */
@ActivityScope
public class MeituanGoodManagerPresenter extends BasePresenter<MeituanGoodManagerContract.Model, MeituanGoodManagerContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Injected per activity; mErrorHandler is the one each ErrorHandleSubscriber below is given,
     * so all failures share its handling.
     */
    @Inject
    public MeituanGoodManagerPresenter(MeituanGoodManagerContract.Model model, MeituanGoodManagerContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The typed list of goods types reaches setGoodsTypeResult unchanged, empty or not.
     */
    public void requestGoodsTypeData(HashMap<String, String> params) {
        mRootView.showLoading();
        mModel.requestGoodsTypeData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<GoodsTypeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<GoodsTypeBean> result) {
                        mRootView.hideLoading();
                        mRootView.setGoodsTypeResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Loading closes here too, since a failed stream never reaches onNext;
                        // super then passes the throwable to mErrorHandler.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Deletion success is whatever Boolean the model emits; the view's getDeleteGoodsByCode
     * receives it directly.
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
     * Same pattern for a status switch: the model's Boolean goes to setGoodStateResult.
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
     * Reloads the first page of goods.
     */
    public void getGoodsDetailData(HashMap<String, String> map) {
        // Always requests as a refresh and always finishes the refresh, but leaves the view's page
        // number untouched, unlike the three-argument overload.
        mRootView.showLoading();
        mModel.getGoodsDetailData(map, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MeituanGoodManagerBean>(mErrorHandler) {
                    @Override
                    public void onNext(MeituanGoodManagerBean result) {
                        mRootView.hideLoading();
                        // The result is handed over before finishRefresh, so the view already has
                        // it when the refresh indicator closes.
                        mRootView.setGoodsDetailResult(result, true);
                        mRootView.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // finishRefresh runs on failure as well, so the refresh indicator does not
                        // stay open.
                        mRootView.finishRefresh();
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads one page of the list: a refresh (isRefresh) reloads page 1 and has the view ask for page 2
     * next, a load-more asks for the page after pageNum.
     */
    public void getGoodsDetailData(HashMap<String, String> map, boolean isRefresh, int pageNum) {
        // pageNum is not sent to the model, which gets only map and isRefresh; it only decides
        // which page number the view stores next.
        mRootView.showLoading();
        mModel.getGoodsDetailData(map, isRefresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MeituanGoodManagerBean>(mErrorHandler) {
                    @Override
                    public void onNext(MeituanGoodManagerBean result) {
                        mRootView.hideLoading();
                        // The next page is set only in onNext, so a failed load leaves the view's
                        // page number as it was and a retry asks again for the same page. Example:
                        // a refresh stores 2; a load-more with pageNum 3 stores 4.
                        if (isRefresh) {
                            mRootView.setPageNum(2);
                        } else {
                            mRootView.setPageNum(pageNum + 1);
                        }
                        // The page number is updated before the data reaches the view, and the
                        // same isRefresh flag tells the view which kind of load this was.
                        mRootView.setGoodsDetailResult(result, isRefresh);
                        // Only the indicator matching this load is finished: refresh for a
                        // refresh, load-more otherwise.
                        if (isRefresh) {
                            mRootView.finishRefresh();
                        } else {
                            mRootView.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // On failure the matching indicator is still finished so it does not stay
                        // open; the page number stays as before.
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
     * Loads one page of the list: a refresh (isRefresh) reloads page 1 and has the view ask for page 2
     * next, a load-more asks for the page after pageNum.
     */
    public void requestLocalGoodsListData(HashMap<String, String> map, boolean isRefresh, int pageNum) {
        // Paged like getGoodsDetailData: pageNum only picks the next page the view stores, and the
        // model sees just map and isRefresh.
        mRootView.showLoading();
        mModel.requestLocalGoodsListData(map, isRefresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<MeituanSelectGoodsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<MeituanSelectGoodsBean> result) {
                        mRootView.hideLoading();
                        // Example: a refresh stores 2 whatever pageNum was; a load-more from page
                        // 5 stores 6, and nothing changes when the request fails.
                        if (isRefresh) {
                            mRootView.setPageNum(2);
                        } else {
                            mRootView.setPageNum(pageNum + 1);
                        }
                        // The list goes to the view, with isRefresh, before its indicator is
                        // finished.
                        mRootView.getLocalGoodsListData(result, isRefresh);
                        if (isRefresh) {
                            mRootView.finishRefresh();
                        } else {
                            mRootView.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // Failure ends whichever indicator this load opened, then reaches the
                        // error handler.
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
     * Saves a binding; the server's reply is reduced to one Boolean for the view.
     */
    public void requestSaveBindData(HashMap<String, String> map) {
        mRootView.showLoading();
        mModel.requestSaveBindData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse result) {
                        mRootView.hideLoading();
                        // True only for a non-null reply whose result is exactly "0"; "0".equals
                        // also copes with a null result field. Example: result "1" or a null reply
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
     * Syncs stock with Meituan; the view learns whether the server accepted it.
     */
    public void requestSynStockData(HashMap<String, String> map) {
        mRootView.showLoading();
        // Goes through the model's general requestData, which gets only the map, so the map alone
        // tells the server which action to run; requestUnBindGood uses the same call.
        mModel.requestData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse result) {
                        mRootView.hideLoading();
                        // Same reduction as requestSaveBindData: any code other than "0", or no
                        // reply, reads as false.
                        mRootView.getSynData(result != null && "0".equals(result.result));
                    }

                    @Override
                    public void onError(Throwable t) {
                        // No refresh state to end here; only loading is closed before the error
                        // handler takes over.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Unbinds goods from Meituan; the view learns whether the server accepted it.
     */
    public void requestUnBindGood(HashMap<String, String> map) {
        mRootView.showLoading();
        // Identical to requestSynStockData except that the Boolean goes to getUnBindGoodData.
        mModel.requestData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse result) {
                        mRootView.hideLoading();
                        // A null reply or a code other than "0" reaches the view as false.
                        mRootView.getUnBindGoodData(result != null && "0".equals(result.result));
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Base cleanup first; the four injected handles are then dropped.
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
