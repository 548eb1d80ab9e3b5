/*
 * Drives PaySelectContract.View by forwarding request maps or order parameters to
 * PaySelectContract.Model and routing each result to a matching view method. Every request uses
 * one pipeline: subscribe on the io scheduler, deliver on the Android main thread, bind to the
 * root view's lifecycle, then consume the result with an ErrorHandleSubscriber built from the
 * injected RxErrorHandler. Most calls show a loading indicator first and hide it on success and on
 * error; getMyXiaoYeWhiteBar, getBillTrial and getMyXiaoYegetCustRef do not. The two order calls
 * pass errors to the shared handler, while the rest show the error message on the view.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.PaySelectContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.UnifiedOrder;
import com.calmeno.clb.mvp.model.entity.UnifiedOrderWeCaht;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PaySelectPresenter extends BasePresenter<PaySelectContract.Model, PaySelectContract.View> {
    /**
     * Passed into every ErrorHandleSubscriber; it is null after onDestroy, so requests must not be
     * started on a destroyed presenter.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PaySelectPresenter(PaySelectContract.Model model, PaySelectContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Sends the body map to the model without a loading indicator and hands the raw string result
     * to showMyXiaoYeWhiteBar.
     */
    public void getMyXiaoYeWhiteBar(HashMap<String, String> bodyparameter) {
        // Subscription happens on the io scheduler, which is the subscribeOn closest to the
        // source. observeOn then moves results to the main thread, so the view methods run on the
        // UI thread.
        mModel.getMyXiaoYeWhiteBar(bodyparameter)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String data) {
                mRootView.showMyXiaoYeWhiteBar(data);
            }

            // Overriding onError without calling super means the injected RxErrorHandler is not
            // invoked here; only the throwable's message reaches the view.
            @Override
            public void onError(Throwable t) {
                mRootView.showMessage(t.getMessage());
            }
        });
    }

    /**
     * Same pipeline as getMyXiaoYeWhiteBar, with the string result routed to showBillTrial and no
     * loading indicator.
     */
    public void getBillTrial(HashMap<String, String> bodyparameter) {
        mModel.getBillTrial(bodyparameter)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String data) {
                mRootView.showBillTrial(data);
            }

            @Override
            public void onError(Throwable t) {
                mRootView.showMessage(t.getMessage());
            }
        });
    }

    public void getCheckPWD(HashMap<String, String> bodyparameter) {
        // The loading indicator is shown before the request and hidden again on success or error.
        mRootView.showLoading();
        mModel.getCheckPWD(bodyparameter)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String data) {
                mRootView.hideLoading();
                // The loader is hidden before the result is shown, so showCheckPWD runs with the
                // indicator already gone.
                mRootView.showCheckPWD(data);
            }

            @Override
            public void onError(Throwable t) {
                mRootView.hideLoading();
                mRootView.showMessage(t.getMessage());
            }
        });
    }

    //查询小e金融是否开户
    public void loginXiaoye(HashMap<String, String> bodyparameter) {
        // Same loading rule as the other calls: the indicator is cleared on success or error.
        mRootView.showLoading();
        // Unlike the calls that return a string, this stream emits a ReceiveData.BaseResponse,
        // which is passed to the view as it is.
        mModel.loginXiaoye(bodyparameter)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse data) {
                        // hideLoading comes before showLoginXiaoye, so the view handles the
                        // response with the indicator already cleared.
                        mRootView.hideLoading();
                        mRootView.showLoginXiaoye(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    //查询商家小e金融是否 绑定支付方式
    public void getMyXiaoBankCard(HashMap<String, String> bodyparameter) {
        // The result string goes to showXiaoBankCard; errors show their message instead of
        // reaching the RxErrorHandler.
        mRootView.showLoading();
        mModel.getMyXiaoBankCard(bodyparameter)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String data) {
                mRootView.hideLoading();
                mRootView.showXiaoBankCard(data);
            }

            @Override
            public void onError(Throwable t) {
                mRootView.hideLoading();
                mRootView.showMessage(t.getMessage());
            }
        });
    }

    //查询小e金融开户 是否完成
    public void getAuditStatus(HashMap<String, String> bodyparameter) {
        // Emits a ReceiveData.BaseResponse that is handed straight to showAuditStatus, with the
        // same loading and error handling as loginXiaoye.
        mRootView.showLoading();
        mModel.getAuditStatus(bodyparameter)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse data) {
                        mRootView.hideLoading();
                        mRootView.showAuditStatus(data);
                    }

                    // The error path mirrors onNext: the loader goes off first, then the message
                    // is shown, with no call into the RxErrorHandler.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    //服务器向小e金融下单
    public void getUnifiedOrder(String url , String params , String key , String mUrl) {
        // Takes four strings instead of a body map and passes them to the model in the same order;
        // the stream emits a UnifiedOrder entity.
        mRootView.showLoading();
        mModel.getUnifiedOrder( url,  params, key,  mUrl)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UnifiedOrder>(mErrorHandler) {
                    @Override
                    public void onNext(UnifiedOrder unifiedOrder) {
                        // Here the result reaches the view before the loader is hidden, the
                        // reverse of the calls built on a body map.
                        mRootView.getUnifiedOrderResult(unifiedOrder);
                        mRootView.hideLoading();
                    }

                    // Hides the loader, then calls super so the injected RxErrorHandler handles
                    // the failure instead of the view's showMessage.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Base teardown runs first. Afterwards all four injected fields are null, including the error
     * handler each request method passes to its subscriber.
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
     * The string result goes to showMyXiaoYegetCustRef; no loader is shown, and errors reach the
     * view only as a message.
     */
    public void getMyXiaoYegetCustRef(HashMap<String, String> bodyparameter) {
        mModel.getMyXiaoYegetCustRef(bodyparameter)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String s) {
                        mRootView.showMyXiaoYegetCustRef(s);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    /**
     * Follows the loginXiaoye pattern: loader on, BaseResponse to showMyXiaoYeAuditState, loader
     * off on success or error.
     */
    public void getMyXiaoYeAuditState(HashMap<String, String> bodyparameter) {
        mRootView.showLoading();
        mModel.getMyXiaoYeAuditState(bodyparameter)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse baseResponse) {
                        mRootView.hideLoading();
                        mRootView.showMyXiaoYeAuditState(baseResponse);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failure clears the loader and shows the message; the shared
                        // RxErrorHandler is not called.
                        mRootView.hideLoading();
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    //服务器和小e金融下单  微信支付
    public void getUnifiedOrderWeCaht(String url, String params, String mCode) {
        // Like getUnifiedOrder, errors hide the loader and then go to the shared handler.
        mRootView.showLoading();
        // The three strings go to the model unchanged; unlike getUnifiedOrder there is no fourth
        // argument.
        mModel.getUnifiedOrderWeCaht(url, params, mCode)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UnifiedOrderWeCaht>(mErrorHandler) {
            @Override
            public void onNext(UnifiedOrderWeCaht unifiedOrderWeCaht) {
                mRootView.showUnifiedOrderWeCaht(unifiedOrderWeCaht);
                // The loader is hidden after the view has the entity. On error the order flips:
                // the loader is hidden first, then the error goes to super.
                mRootView.hideLoading();
            }

            @Override
            public void onError(Throwable t) {
                mRootView.hideLoading();
                super.onError(t);
            }
        });
    }

}
