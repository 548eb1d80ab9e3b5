/*
 * Serves one invite screen with four requests: a lottery list, a recommend percentage for an id,
 * delivery addresses paged by the count already loaded, and a prize claim for an id and an address
 * value. Each request is subscribed on IO, observed on the main thread, bound to the view
 * lifecycle and reports failures through the injected RxErrorHandler. The percentage and prize
 * calls show the loading indicator and clear it on either outcome. The address list shows it only
 * for its first page and clears it in doFinally. mRollPage is both the page size sent and the
 * divisor of the page formula.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.InviteScheduleContract;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.InviteRecommendPercentBean;
import com.calmeno.clb.mvp.model.entity.LotteryListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class InviteSchedulePresenter extends BasePresenter<InviteScheduleContract.Model, InviteScheduleContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Page size of the list requests; with the loaded row count it gives the next page.
     */
    private int mRollPage = 10;

    @Inject
    public InviteSchedulePresenter(InviteScheduleContract.Model model, InviteScheduleContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Loads the lottery list without an indicator; on failure the view gets no callback.
     */
    public void getLotteryList() {
        mModel.getLotteryList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<LotteryListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<LotteryListBean> result) {
                        mRootView.getLotteryListResult(result);
                    }
                });
    }

    /**
     * The indicator is shown before the request and hidden in both onNext and onError. The bean
     * reaches the view as received.
     */
    public void getRecommendPercent(int id) {
        mRootView.showLoading();
        mModel.getRecommendPercent(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<InviteRecommendPercentBean>(mErrorHandler) {
                    @Override
                    public void onNext(InviteRecommendPercentBean result) {
                        mRootView.hideLoading();
                        mRootView.getRecommendPercent(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads the user's delivery addresses; count is the number already loaded.
     */
    public void getAddressList(boolean isFirstPage, String token, int count) {
        // The next page follows the rows already loaded; after a short page it is past the end.
        int page = isFirstPage ? 1 : count / mRollPage + (count % mRollPage == 0 ? 1 : 2);
        // Only the first page blocks with the indicator; later pages load silently.
        if (isFirstPage) {
            mRootView.showLoading();
        }
        // With mRollPage 10: 30 rows loaded requests page 4, and 25 rows loaded requests 25/10 + 2
        // = page 4. A first-page call always sends page 1.
        mModel.getAddressList(token, page, mRollPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally fires after completion, error or disposal, so a failed or
                    // abandoned first-page load still clears the indicator.
                    if (isFirstPage) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Address>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Address> result) {
                        // Only this page's rows are passed, not an accumulated list.
                        mRootView.renderAddressListResult(result);
                    }
                });
    }

    /**
     * Sends id and address to the model unchanged, using the same show-and-hide indicator pattern
     * as getRecommendPercent.
     */
    public void getReceivePrize(int id, int address) {
        mRootView.showLoading();
        mModel.getReceivePrize(id, address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.getReceivePrize(result);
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
        // The base teardown runs first, and the injected references are dropped afterwards.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
