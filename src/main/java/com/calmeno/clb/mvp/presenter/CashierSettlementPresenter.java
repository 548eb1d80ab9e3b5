/*
 * Drives the cashier settlement screen by turning each view request into one asynchronous model
 * call and routing its result back to a matching view callback. Every request method follows the
 * same path: the model's observable runs on the IO scheduler, results are delivered on the Android
 * main thread, and the subscription is bound to the view's lifecycle so it stops when the view
 * goes away. All methods except sunmiPayLog show a loading indicator before the call and hide it
 * again in both onNext and onError. Errors then go on to the injected RxErrorHandler through
 * ErrorHandleSubscriber. The presenter keeps no request data between calls; whatever the results
 * feed lives in the view.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.CashierSettlementContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.CardInfo;
import com.calmeno.clb.mvp.model.entity.ConsumePackage;
import com.calmeno.clb.mvp.model.entity.CurrentConsume;
import com.calmeno.clb.mvp.model.entity.SMSInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Activity-scoped, so the DI graph builds one instance per activity component; the model and view
 * arrive through BasePresenter as mModel and mRootView.
 */
@ActivityScope
public class CashierSettlementPresenter extends BasePresenter<CashierSettlementContract.Model, CashierSettlementContract.View> {
    /**
     * Error sink handed to every subscriber built below; it is nulled in onDestroy, so no request
     * method should be started after the presenter is destroyed.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger supplies all six arguments; model and view go to BasePresenter, and the rest are
     * stored here and released in onDestroy.
     */
    @Inject
    public CashierSettlementPresenter(CashierSettlementContract.Model model, CashierSettlementContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Passes the five arguments to the model and gives its Boolean straight to sunmiPayLogResult.
     * Unlike the other requests it shows no loading indicator and does not override onError, so a
     * failure reaches only the RxErrorHandler and the view gets no result callback.
     */
    public void sunmiPayLog(String saleSheetNumber, int payType, String logedSaleman, float saledTotalPrice, String mUserName) {
        // subscribeOn(io) moves the model's work off the main thread, observeOn(mainThread) brings
        // onNext and onError back to it so view methods can be called directly, and
        // bindToLifecycle disposes the subscription when the view's lifecycle ends so no callback
        // reaches a destroyed view. The same chain is repeated in every method below.
        mModel.sunmiPayLog(saleSheetNumber, payType, logedSaleman, saledTotalPrice, mUserName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.sunmiPayLogResult(result);
                    }
                });
    }

    /**
     * Passes the sheet number, logged-in employee id and items string to the model unchanged and
     * reports its Boolean to changeAllSellerResult.
     */
    public void changeAllSeller(String saleSheetNumber, String loginedEmployeeId, String items) {
        // Shown before subscribing so the indicator is already up while the IO work starts; both
        // callbacks below take it down again.
        mRootView.showLoading();
        mModel.changeAllSeller(saleSheetNumber, loginedEmployeeId, items)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        // Hidden before the result is delivered, so the view handles the result
                        // with the indicator already gone.
                        mRootView.hideLoading();
                        mRootView.changeAllSellerResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Without this override a failed request would leave the indicator
                        // showing, since the base onError hands the error to the RxErrorHandler
                        // and does not touch the view; the indicator is hidden first, then super
                        // passes the error on.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Forwards all thirteen arguments to the model in the same order and delivers its Boolean to
     * settleCheckResult. The presenter does no arithmetic on the float amounts, so any totals or
     * rounding are the caller's or the model's work. Many neighbouring parameters share the float
     * type, so a swapped argument still compiles.
     */
    public void settleCheck(String lowerSort, String loginedEmployeeId, float saledTotalPrice, String xQRcode, float xCash, float xMemberPayment, float xExem, float xModidy, float xPayedPrice, float xCoupon, float xMemberCard, float xMCash, String xMember) {
        mRootView.showLoading();
        mModel.settleCheck(lowerSort, loginedEmployeeId, saledTotalPrice, xQRcode, xCash, xMemberPayment, xExem, xModidy, xPayedPrice, xCoupon, xMemberCard, xMCash, xMember)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.settleCheckResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Forwards every argument in order, with wxPayCashItem passed as the same map reference, and
     * hands the whole BaseResponse to submitSettlementResult, leaving the view to read its fields.
     * As with settleCheck, runs of same-typed parameters mean a misordered call compiles without
     * error.
     */
    public void submitSettlement(String lowerSort, String loginedEmployeeId, int paymentType, float saledTotalPrice, int SCoupon, String SQRcode, String SMember, float SMemberCard, float SCash, float SMemberPayment, float SDiscount, float SExem, String SModidy, float SPayedPrice, float SMCash, float SMAli, String SType, HashMap<String,String> wxPayCashItem) {
        mRootView.showLoading();
        mModel.submitSettlement(lowerSort, loginedEmployeeId, paymentType, saledTotalPrice, SCoupon, SQRcode, SMember, SMemberCard, SCash, SMemberPayment, SDiscount, SExem, SModidy, SPayedPrice, SMCash, SMAli, SType, wxPayCashItem)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse result) {
                        mRootView.hideLoading();
                        mRootView.submitSettlementResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Sends the sheet number and a row id; the view receives the CurrentConsume the model returns
     * rather than a flag, so it redraws from what came back instead of from what it sent.
     */
    public void setSong(String saleSheetNumber, long id) {
        mRootView.showLoading();
        mModel.setSong(saleSheetNumber, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CurrentConsume>(mErrorHandler) {
                    @Override
                    public void onNext(CurrentConsume result) {
                        mRootView.hideLoading();
                        mRootView.setSongResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Same shape as setSong with a new number for the row; the returned CurrentConsume goes to
     * changeNumbersResult.
     */
    public void changeNumbers(String saleSheetNumber, long id, int number) {
        mRootView.showLoading();
        mModel.changeNumbers(saleSheetNumber, id, number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CurrentConsume>(mErrorHandler) {
                    @Override
                    public void onNext(CurrentConsume result) {
                        mRootView.hideLoading();
                        mRootView.changeNumbersResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Same shape with a price; the float reaches the model unrounded and changePricesResult gets
     * the returned CurrentConsume.
     */
    public void changePrices(String saleSheetNumber, long id, float price) {
        mRootView.showLoading();
        mModel.changePrices(saleSheetNumber, id, price)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CurrentConsume>(mErrorHandler) {
                    @Override
                    public void onNext(CurrentConsume result) {
                        mRootView.hideLoading();
                        mRootView.changePricesResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Same shape with a ratio; no range is checked here, so any float, including zero or a
     * negative value, reaches the model.
     */
    public void changeRatio(String saleSheetNumber, long id, float ratio) {
        mRootView.showLoading();
        mModel.changeRatio(saleSheetNumber, id, ratio)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CurrentConsume>(mErrorHandler) {
                    @Override
                    public void onNext(CurrentConsume result) {
                        mRootView.hideLoading();
                        mRootView.changeRatioResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Same shape with an amount, reported to changeAmountResult.
     */
    public void changeAmount(String saleSheetNumber, long id, float amount) {
        mRootView.showLoading();
        mModel.changeAmount(saleSheetNumber, id, amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CurrentConsume>(mErrorHandler) {
                    @Override
                    public void onNext(CurrentConsume result) {
                        mRootView.hideLoading();
                        mRootView.changeAmountResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Same shape, but the sheet argument is named sheetId and the result goes to the view's
     * changeAriginal, which shares this method's name instead of ending in Result.
     */
    public void changeAriginal(String sheetId, long id, float price) {
        mRootView.showLoading();
        mModel.changeAriginal(sheetId, id, price)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CurrentConsume>(mErrorHandler) {
                    @Override
                    public void onNext(CurrentConsume result) {
                        mRootView.hideLoading();
                        mRootView.changeAriginal(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Requests SMSInfo for the phone string as given; no format or empty check happens here.
     */
    public void getSMSInfo(String phone) {
        mRootView.showLoading();
        mModel.getSMSInfo(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SMSInfo>(mErrorHandler) {
                    @Override
                    public void onNext(SMSInfo result) {
                        mRootView.hideLoading();
                        mRootView.getSMSInfoResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Looks up cards by shop id and account and hands the whole ArrayList to getCardInfoResult; an
     * empty list arrives as a normal result, not as an error.
     */
    public void getCardInfo(String shopid, String account) {
        mRootView.showLoading();
        mModel.getCardInfo(shopid, account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<CardInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<CardInfo> result) {
                        mRootView.hideLoading();
                        mRootView.getCardInfoResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Fetches a ConsumePackage for pcid and memberCode and passes it to GetSelectProductResult
     * unchanged.
     */
    public void GetSelectProduct(String pcid, String memberCode) {
        mRootView.showLoading();
        mModel.GetSelectProduct(pcid, memberCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ConsumePackage>(mErrorHandler) {
                    @Override
                    public void onNext(ConsumePackage result) {
                        mRootView.hideLoading();
                        mRootView.GetSelectProductResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Passes a single salemanId as a long, where changeAllSeller passes an items string, and
     * reports the model's Boolean to changeSellerResult.
     */
    public void changeSeller(String saleSheetNumber, String loginedEmployeeId, long salemanId) {
        mRootView.showLoading();
        mModel.changeSeller(saleSheetNumber, loginedEmployeeId, salemanId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.changeSellerResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Runs the base teardown first, then drops the injected references so the presenter no longer
     * holds the Application or the other helpers after the screen is gone.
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
