/*
 * Loads paged sales lists from the contract's model and passes each page to the view, plus three
 * unpaged requests. The five list methods share one scheme. A refresh asks for page 1, while a
 * load-more derives the page from the number of rows already shown and the fixed page size
 * mRollPage. The same cType is handed back to every view callback of that request. Each list chain
 * fetches on the io scheduler, opens its indicator on the main thread at subscription, delivers on
 * the main thread and closes the indicator once the stream terminates. All chains are bound to the
 * view's lifecycle, and errors reach RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.SalesStatisticsContract;
import com.calmeno.clb.mvp.model.entity.Consume;
import com.calmeno.clb.mvp.model.entity.FosterConsume;
import com.calmeno.clb.mvp.model.entity.MyResponse;
import com.calmeno.clb.mvp.model.entity.NameValue;
import com.calmeno.clb.mvp.model.entity.ProductService;
import com.calmeno.clb.mvp.model.entity.ProductServiceS;
import com.calmeno.clb.mvp.model.entity.Sales;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SalesStatisticsPresenter extends BasePresenter<SalesStatisticsContract.Model, SalesStatisticsContract.View> {

    // 每页获取的数据条数
    private int mRollPage = 5;

    private RxErrorHandler mErrorHandler;

    private Application mApplication;

    private ImageLoader mImageLoader;

    private AppManager mAppManager;

    /**
     * Dagger supplies the model, view and shared collaborators; mRollPage stays fixed at 5 for
     * every list method.
     */
    @Inject
    public SalesStatisticsPresenter(SalesStatisticsContract.Model model, SalesStatisticsContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * synchronized only covers computing the page and subscribing; the request itself runs later
     * on the io scheduler, so two calls can still be in flight at once.
     */
    public synchronized void getConsumeList(boolean isRefresh, String sid, String cType, String startDate, String key, String orderNo, String brand, String tags1, String tags2, int offset) {

        int pageIndex;

        if (!isRefresh) {
            // On load-more, offset is the number of rows already held and must be a whole number
            // of pages. With mRollPage 5, offset 10 gives page 10 / 5 + 1 = 3 and offset 0 gives
            // page 1. Offset 12 is treated as the end of the list or a wrong count, so load-more
            // is ended on the view and no request is made.
            if (offset % mRollPage != 0) {
                mRootView.endLoadMore(cType);
                LogUtils.d("总数有误或者到底了！");
                return;
            } else {
                pageIndex = offset / mRollPage + 1;
            }
        } else {
            // A refresh always starts from page 1, whatever offset is.
            pageIndex = 1;
        }

        // The model receives the one-based page number and mRollPage as the page size.
        mModel.getConsumeList(sid, cType, startDate, key, orderNo, brand, tags1, tags2, pageIndex, mRollPage)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    if (isRefresh) {
                        mRootView.showLoading(cType);
                    } else {
                        mRootView.startLoadMore(cType);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (isRefresh) {
                        // Refresh and load-more close different indicators, mirroring the choice
                        // made in doOnSubscribe.
                        mRootView.hideLoading(cType);
                    } else {
                        mRootView.endLoadMore(cType);
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Consume>(mErrorHandler) {
                    @Override
                    public void onNext(Consume data) {
                        mRootView.renderUserListResult(data, cType);
                    }
                });
    }

    /**
     * Same paging, indicator and lifecycle handling as getConsumeList, with up to three retries
     * and the page rendered through renderProductServiceListResult.
     */
    public synchronized void getProductServiceList(boolean isRefresh, String sid, String cType, String startDate, String key, String orderNo, String tags, String brand, String productId, int offset) {

        int pageIndex;

        if (!isRefresh) {
            if (offset % mRollPage != 0) {
                mRootView.endLoadMore(cType);
                LogUtils.d("总数有误或者到底了！");
                return;
            } else {
                pageIndex = offset / mRollPage + 1;
            }
        } else {
            pageIndex = 1;
        }

        // Argument order differs here: tags comes before brand, while getConsumeList passes brand
        // before tags1.
        mModel.getProductServiceList(sid, cType, startDate, key, orderNo, tags, brand, productId, pageIndex, mRollPage)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (isRefresh) {
                        mRootView.showLoading(cType);
                    } else {
                        mRootView.startLoadMore(cType);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (isRefresh) {
                        mRootView.hideLoading(cType);
                    } else {
                        mRootView.endLoadMore(cType);
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ProductService>(mErrorHandler) {
                    @Override
                    public void onNext(ProductService data) {
                        mRootView.renderProductServiceListResult(data, cType);
                    }
                });
    }

    /**
     * Same pattern with three retries; the filters are order id, buyer, buyer phone and animal,
     * and the page goes to renderFosterConsumeListResult.
     */
    public synchronized void getFosterConsumeList(boolean isRefresh, String sid, String cType, String startDate, String key, String orderId, String buyer, String buyerPhone, String animal, int offset) {

        int pageIndex;

        if (!isRefresh) {
            if (offset % mRollPage != 0) {
                mRootView.endLoadMore(cType);
                LogUtils.d("总数有误或者到底了！");
                return;
            } else {
                pageIndex = offset / mRollPage + 1;
            }
        } else {
            pageIndex = 1;
        }

        mModel.getFosterConsumeList(sid, cType, startDate, key, orderId, buyer, buyerPhone, animal, pageIndex, mRollPage)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (isRefresh) {
                        mRootView.showLoading(cType);
                    } else {
                        mRootView.startLoadMore(cType);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (isRefresh) {
                        mRootView.hideLoading(cType);
                    } else {
                        mRootView.endLoadMore(cType);
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<FosterConsume>(mErrorHandler) {
                    @Override
                    public void onNext(FosterConsume data) {
                        mRootView.renderFosterConsumeListResult(data, cType);
                    }
                });
    }

    /**
     * Same pattern, but the result is a plain ArrayList of ProductServiceS rather than a wrapper
     * type, and a misaligned offset is logged at warning level.
     */
    public synchronized void getProductServiceSList(boolean isRefresh, String sid, String cType, String startDate, String key, String type, String category, String buyer, String buyerPhone, int offset) {

        int pageIndex;

        if (!isRefresh) {
            if (offset % mRollPage != 0) {
                mRootView.endLoadMore(cType);
                LogUtils.w("总数有误或者到底了！");
                return;
            } else {
                pageIndex = offset / mRollPage + 1;
            }
        } else {
            pageIndex = 1;
        }

        mModel.getProductServiceSList(sid, cType, startDate, key, type, category, buyer, buyerPhone, pageIndex, mRollPage)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (isRefresh) {
                        mRootView.showLoading(cType);
                    } else {
                        mRootView.startLoadMore(cType);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (isRefresh) {
                        mRootView.hideLoading(cType);
                    } else {
                        mRootView.endLoadMore(cType);
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<ProductServiceS>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<ProductServiceS> data) {
                        mRootView.renderProductServiceSListResult(data, cType);
                    }
                });
    }

    /**
     * Same pattern, returning an ArrayList of NameValue to renderNameValueListResult.
     */
    public synchronized void getNameValueList(boolean isRefresh, String sid, String cType, String startDate, String key, String name, String type, String buyer, String buyerPhone, int offset) {

        int pageIndex;
        if (!isRefresh) {
            if (offset % mRollPage != 0) {
                mRootView.endLoadMore(cType);
                LogUtils.d("总数有误或者到底了！");
                return;
            } else {
                pageIndex = offset / mRollPage + 1;
            }
        } else {
            pageIndex = 1;
        }


        mModel.getNameValueList(sid, cType, startDate, key, name, type, buyer, buyerPhone, pageIndex, mRollPage)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (isRefresh) {
                        mRootView.showLoading(cType);
                    } else {
                        mRootView.startLoadMore(cType);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (isRefresh) {
                        mRootView.hideLoading(cType);
                    } else {
                        mRootView.endLoadMore(cType);
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<NameValue>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<NameValue> data) {
                        mRootView.renderNameValueListResult(data, cType);
                    }
                });
    }

    /**
     * Sends one revoke request with the given odfops and status. There is no paging and no loading
     * indicator, and the response goes to renderRevokeFosterOrderResult. With up to three retries,
     * the model's observable can be subscribed up to four times.
     */
    public synchronized void revokeFosterOrder(String odfops, int status) {
        mModel.revokeFosterOrder(odfops, status)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MyResponse>(mErrorHandler) {
                    @Override
                    public void onNext(MyResponse data) {
                        mRootView.renderRevokeFosterOrderResult(data);
                    }
                });
    }

    public synchronized void getStatistics(String sid, String startTime, String orderType) {
        // Requests statistics for sid, startTime and orderType with up to three retries; failures
        // go to RxErrorHandler.
        mModel.getStatistics(sid, startTime, orderType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MyResponse>(mErrorHandler) {
                    @Override
                    public void onNext(MyResponse data) {
                    }
                });
    }

    /**
     * showLoading runs before subscribing; hideLoading runs in onNext and also in onError, so the
     * indicator is closed whether the request succeeds or fails.
     */
    public void getCashOrderNum(String sid, String status) {
        // Uses the no-argument showLoading, not the cType overload used by the list methods.
        mRootView.showLoading();
        // There is no retryWhen here, so a failed request goes straight to onError.
        mModel.getCashOrderNum(sid, status)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Sales>(mErrorHandler) {
                    @Override
                    public void onNext(Sales data) {
                        mRootView.getCashOrderNumResult(data);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError comes first, so RxErrorHandler still reports the failure
                        // before the indicator is hidden.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Clears the collaborators after super.onDestroy; a request method called later would pass
        // a null RxErrorHandler to its subscriber.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
