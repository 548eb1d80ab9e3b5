/*
 * Presenter behind the sales screens, which handles refund requests, refund amount lookup, the
 * customer service phone, verification code checks, SMS sending and a paged sales list. Every
 * request follows one path: the model's Observable runs on the io scheduler, is observed on the
 * main thread and is bound to the view's lifecycle. An ErrorHandleSubscriber then passes only
 * successful values to the matching view method. For paging it keeps only the page size, and the
 * caller supplies how many items are already shown.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.SalesContract;
import com.calmeno.clb.mvp.model.SalesModel;
import com.calmeno.clb.mvp.model.entity.AdminPhone;
import com.calmeno.clb.mvp.model.entity.MyResponse;
import com.calmeno.clb.mvp.model.entity.RefundMoney;
import com.calmeno.clb.mvp.model.entity.Sales;
import com.calmeno.clb.mvp.model.entity.Verification;
import com.calmeno.clb.mvp.ui.fragment.IncomeMoneyFragment;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SalesPresenter extends BasePresenter<SalesContract.Model, SalesContract.View> {
    /**
     * Page size, used both when asking the model for a page and when deciding whether another page
     * can exist.
     */
    private int mRollPage = 5; //分页数
    private int preEndIndex;    //上个数目
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SalesPresenter(SalesContract.Model model, SalesContract.View rootView,
                          RxErrorHandler handler, Application application, ImageLoader imageLoader,
                          AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Constructor without injection, for building the presenter by hand with a concrete SalesModel
     * and an IncomeMoneyFragment as the view. It stores the same collaborators as the injected
     * constructor.
     */
    public SalesPresenter(SalesModel salesModel, IncomeMoneyFragment view, RxErrorHandler handler, BaseApplication application, ImageLoader imageLoader, AppManager appManager) {
        super(salesModel, view);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * All four strings are passed to the model unchanged, and the MyResponse goes to
     * renderBackOrderResult.
     */
    public void BackOrder(String orderNo, String goods_id, String refundNumber, String reason) {
        mModel.BackOrder(orderNo, goods_id, refundNumber, reason).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MyResponse>(mErrorHandler) {
                    @Override
                    public void onNext(MyResponse response) {
                        mRootView.renderBackOrderResult(response);
                    }
                });
    }


    /**
     * The params map is passed through unchanged, and the RefundMoney goes to showRefundMoney.
     */
    public void getRefundMoney(HashMap<String, String> params) {
        mModel.getRefundMoney(params).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<RefundMoney>(mErrorHandler) {
                    @Override
                    public void onNext(RefundMoney refundMoney) {
                        mRootView.showRefundMoney(refundMoney);
                    }
                });

    }

    //获取客服电话
    public void getAdminPhone(HashMap<String, String> params) {
        mModel.getAdminPhone(params).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AdminPhone>(mErrorHandler) {
                    @Override
                    public void onNext(AdminPhone phone) {
                        mRootView.showAdminPhone(phone);
                    }
                });
    }

    /**
     * 核销码验证
     */
    public void getVerification(HashMap<String, String> params) {
        // The params map is passed through unchanged, and the Verification result goes to
        // showVerification. Failures are handled only by mErrorHandler.
        mModel.getVerification(params).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Verification>(mErrorHandler) {
                    @Override
                    public void onNext(Verification response) {
                        mRootView.showVerification(response);
                    }

                });

    }

    public void sendSMS(String orderNo, String goodsId) {
        // With no model, nothing is requested and the view gets no renderSendSMSResult callback.
        if (mModel == null) {
            return;
        }
        mModel.sendSMS(orderNo, goodsId).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MyResponse>(mErrorHandler) {
                    @Override
                    public void onNext(MyResponse response) {
                        mRootView.renderSendSMSResult(response);
                    }
                });
    }

    /**
     * Works out which page to load from preEndIndex, the count of items already shown. A pull to
     * refresh always loads page 1, and a load-more call asks for the next page.
     */
    public void getSalesList(String phone, boolean pullToRefresh, int preEndIndex) {
        int pageNo;
        if (!pullToRefresh) {
            // A count that divides evenly by the page size means the last page was full. For
            // example, 10 items give pageNo 1 + 10/5 = 3, and 0 items give page 1. A count such as
            // 7 means the last page came back short, so loading stops here.
            if (preEndIndex % mRollPage == 0) {
                pageNo = 1 + preEndIndex / mRollPage;
            } else {
                // The load-more indicator is closed here because no request will follow to close
                // it.
                mRootView.endLoadMore();
                LogUtils.d("总数有误或者到底了！");
                return;
            }
        } else {
            pageNo = 1;
        }
        // doOnSubscribe sits below subscribeOn(io) and above subscribeOn(mainThread), so the
        // progress indicator is shown on the main thread while the request runs on io.
        mModel.getSalesList(phone, pageNo, mRollPage).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
            if (pullToRefresh) mRootView.showLoading();//显示下拉刷新的进度条
            else mRootView.startLoadMore();//显示上拉加载更多的进度条
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doAfterTerminate(() -> {
            // Runs after either success or error and hides whichever indicator doOnSubscribe
            // showed.
            if (pullToRefresh) mRootView.hideLoading();//隐藏下拉刷新的进度条
            else mRootView.endLoadMore();//隐藏上拉加载更多的进度条
        }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<ArrayList<Sales>>(mErrorHandler) {
            @Override
            public void onNext(ArrayList<Sales> salesListBeans) {
                // Pages are not merged here, and each page's list is passed on as received.
                mRootView.renderSalesList(salesListBeans);
            }
        });
    }
}
