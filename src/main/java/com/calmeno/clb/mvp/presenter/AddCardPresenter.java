/*
 * Drives the add-card screen: each public method starts one model request, runs it on the io
 * scheduler and hands the single result back to the view on the main thread. Most calls bracket
 * the request with showLoading and hideLoading, and hide the dialog on both success and error. The
 * payment log and card number calls show no dialog and only react to success. Every subscription
 * is tied to the view's lifecycle, and errors go through the shared RxErrorHandler, so the view
 * learns of a failure only through that handler. onDestroy drops the injected helpers at the end
 * of the presenter's life.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.AddCardContract;
import com.calmeno.clb.mvp.model.entity.MenberGroup;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * One instance per activity scope. The model and view come from the base class as mModel and
 * mRootView and are used by every request method below.
 */
@ActivityScope
public class AddCardPresenter extends BasePresenter<AddCardContract.Model, AddCardContract.View> {
    /**
     * Handed to each ErrorHandleSubscriber, so an error from any request ends up in this handler
     * after the method's own onError, if it has one, has run.
     */
    private RxErrorHandler mErrorHandler;
    /**
     * Held only for the presenter's lifetime and set to null in onDestroy, as are the other
     * injected helpers.
     */
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Built by injection; the base constructor stores the model and view before the four helpers
     * are kept.
     */
    @Inject
    public AddCardPresenter(AddCardContract.Model model, AddCardContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    // 编辑会员卡
    public void editMenberCard(HashMap<String,String> params){
        // The loading dialog is hidden in onNext, or in onError before the subscriber from
        // mErrorHandler handles the error.
        mRootView.showLoading();
        // The subscribeOn nearest the source decides where the request runs, so it runs on the io
        // scheduler and the later subscribeOn to the main thread does not move it. observeOn
        // brings onNext and onError back to the main thread, where touching the view is allowed.
        // The other request methods use the same chain.
        mModel.editMenberCard(params)
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                    @Override
                    public void onNext(Boolean flag) {
                        mRootView.showEditMenberCard(flag);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Loads the member groups for the view. The list goes to showMemberGroup exactly as the model
     * emits it, with no filtering here, and the threading and dialog handling match
     * editMenberCard.
     */
    public void getMemberGroup(){
        mRootView.showLoading();
        mModel.getMemberGroup()
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ArrayList<MenberGroup>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                    @Override
                    public void onNext(ArrayList<MenberGroup> menberGroups) {
                        mRootView.showMemberGroup(menberGroups);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Passes its thirteen arguments to the model unchanged and in the same order, with no checks
     * here. The answer goes to renderAddResult, the same callback CICardAdd and CardTopUp use, so
     * the view cannot tell from the callback which of the three calls answered.
     */
    public void ZHCardAdd(String memberId, String cardNo, int cardType, int validity, String title, int amount, int discount, int type, String phone, String password, float price, float balance, String remark) {
        mRootView.showLoading();
        mModel.ZHCardAdd(memberId, cardNo, cardType, validity, title, amount, discount, type, phone, password, price, balance, remark)
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                    @Override
                    public void onNext(Boolean flag) {
                        mRootView.renderAddResult(flag);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Same flow as ZHCardAdd, but it takes points and times where ZHCardAdd takes balance. All
     * fourteen arguments go to the model as given.
     */
    public void CICardAdd(String memberId,String cardNo,int cardType,int validity,String title,int amount,int discount,int type,String phone,String password,float price,int points,int times,String remark) {
        mRootView.showLoading();
        mModel.CICardAdd(memberId, cardNo, cardType, validity, title, amount, discount, type, phone, password, price, points, times, remark)
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                    @Override
                    public void onNext(Boolean flag) {
                        mRootView.renderAddResult(flag);
                        mRootView.hideLoading();
                    }
                });
    }

    // 会员卡充值
    public void CardTopUp(String cardNo,int shopId,int userId,int amount,int bonus,int type,String phone,float price,float balance,float usableRate,int changeValue,int vipType,String flag) {
        // All thirteen top-up values, the String flag included, go to the model as given. Success
        // or failure is then reported through renderAddResult, like the two add calls.
        mRootView.showLoading();
        mModel.CardTopUp(cardNo, shopId, userId, amount, bonus, type, phone, price, balance, usableRate, changeValue, vipType, flag)
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                    // Inside onNext, flag is the Boolean result, which hides the String flag
                    // parameter of CardTopUp.
                    @Override
                    public void onNext(Boolean flag) {
                        mRootView.renderAddResult(flag);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Sends the card fields to the model for a check. The Boolean answer goes only to
     * checkAddCardResult, and nothing here follows up with an add call.
     */
    public void checkAddCard(String title, int cardType, String cardNo, int amount, int days, int totalFree) {
        mRootView.showLoading();
        mModel.checkAddCard(title, cardType, cardNo, amount, days, totalFree)
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                    @Override
                    public void onNext(Boolean flag) {
                        mRootView.checkAddCardResult(flag);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Checks a recharge of amount for cardNo. The answer goes to checkRechargeResult, and no
     * top-up is started from here.
     */
    public void checkRecharge(String cardNo, int amount) {
        mRootView.showLoading();
        mModel.checkRecharge(cardNo, amount)
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                    @Override
                    public void onNext(Boolean flag) {
                        mRootView.checkRechargeResult(flag);
                        mRootView.hideLoading();
                    }
                });
    }

    // 上报支付记录，不显示加载框
    public void sunmiPayLog(String orderNo, int payType, String tradeNo, float amount, String payTime, String clbColor) {
        // No dialog and no onError override, so a failure is handled only by ErrorHandleSubscriber
        // itself and sunmiPayLogResult is not called for it. Here the lifecycle binding sits after
        // observeOn, but it still disposes the whole chain when the view's lifecycle ends.
        mModel.sunmiPayLog(orderNo, payType, tradeNo, amount, payTime, clbColor)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean flag) {
                        mRootView.sunmiPayLogResult(flag);
                    }
                });
    }

    /**
     * Fetches a card number for the given type with no dialog. The String is written to the debug
     * log and then handed to renderCardNumberResult. A failure never reaches the view callback.
     */
    public void getCardNumber(String type) {
        mModel.GetCardNumber(type)
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String cardNo) {
                        LogUtils.d(cardNo);
                        mRootView.renderCardNumberResult(cardNo);
                    }
                });
    }

    /**
     * super.onDestroy runs first, then the four helpers set in the constructor are cleared, so
     * this presenter no longer keeps them reachable.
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
