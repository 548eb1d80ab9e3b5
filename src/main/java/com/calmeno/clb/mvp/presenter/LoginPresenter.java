/*
 * Runs the login screen's requests: both login overloads, the verification code, the ad image data
 * and getKPData. Each request subscribes on the io scheduler, delivers on the main thread so view
 * methods can touch the UI, is bound to the view's lifecycle, and sends failures to the injected
 * RxErrorHandler through ErrorHandleSubscriber. The two login overloads share the loadingPopup
 * field: each builds a popup on the current activity, and its subscriber dismisses whatever the
 * field holds when the stream ends. callPhone chains two permission requests before handing the
 * number back to the view.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.calmeno.clb.mvp.contract.LoginContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.LoginEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    /**
     * Set once by the constructor and nulled in onDestroy; login reads mAppManager and every
     * request reads mErrorHandler, so no request may be started after onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Package-private and shared by both login overloads; it stays null until a login call finds a
     * current activity, which is why every dismiss site checks for null.
     */
    LoadingPopupView loadingPopup;

    /**
     * All six dependencies arrive through this constructor, in the order LoginPresenter_Factory
     * passes them, so no field injection follows.
     */
    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 拨打电话
     */
    public void callPhone(String phone) {
        // The phone-state permission is requested first, and only after it is granted is the
        // call-phone permission requested. Only when both are granted does the view receive the
        // number through onRequestPermissionSuccess. A denial at either step shows a message, and
        // the view gets no number. Both requests use the view's RxPermissions and the shared error
        // handler.
        PermissionUtil.readPhonestate(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        mRootView.onRequestPermissionSuccess(phone);
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        mRootView.showMessage("Request permissons failure");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        mRootView.showMessage("Request permissons failure AskNeverAgain");
                    }
                }, mRootView.getRxPermissions(), mErrorHandler);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage("Request permissons failure");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage("Request permissons failure AskNeverAgain");
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }

    /**
     * All four arguments go to the model unchanged. The popup is built only when AppManager
     * reports a current activity, because the builder is given that activity.
     */
    public void login(String mobile, String code, String wxOpenId, String unionid) {
        Activity ac = mAppManager.getCurrentActivity();

        if (ac != null) {
            loadingPopup = new XPopup.Builder(ac)
                    .asLoading("正在登录...");
            loadingPopup.show();
        }
        // The subscribeOn(io) nearest the source decides where the request runs, and
        // observeOn(mainThread) brings onNext back to the UI thread. bindToLifecycle disposes the
        // stream when the view's lifecycle ends.
        mModel.login(mobile, code, wxOpenId, unionid)
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<LoginEntity>(mErrorHandler) {
                    @Override
                    public void onNext(LoginEntity loginData) {
                        // Dispatch on errorCode: "0" and any code not listed go to gotoMain,
                        // "80112" goes to showConfirm with loginUser, and "84127" and "300" both
                        // go to gotoBindWx with loginUser. For example, errorCode "300" calls
                        // gotoBindWx(loginData.loginUser). TextUtils.equals treats null as unequal
                        // to these strings, so a null errorCode reaches the final else and
                        // gotoMain.
                        if (loginData != null) {
                            if (TextUtils.equals(loginData.errorCode, "0")) {
                                mRootView.gotoMain(loginData);
                            } else if (loginData != null && TextUtils.equals(loginData.errorCode, "80112")) {
                                mRootView.showConfirm(loginData.loginUser);
                            } else if (loginData != null && TextUtils.equals(loginData.errorCode, "84127")) {
                                mRootView.gotoBindWx(loginData.loginUser);
                            } else if (loginData != null && TextUtils.equals(loginData.errorCode, "300")) {
                                mRootView.gotoBindWx(loginData.loginUser);
                            } else {
                                mRootView.gotoMain(loginData);
                            }
                        } else {
                            mRootView.gotoMain(loginData);
                        }

                        Log.e("print", "onNext:-======> " + loginData.toString());
                        // This hides the view's own loading state, which is separate from
                        // loadingPopup.
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The popup is dismissed in onComplete or onError, not in onNext.
                        if (loadingPopup != null) {
                            loadingPopup.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands t to mErrorHandler first, and only then is the popup
                        // dismissed.
                        super.onError(t);
                        if (loadingPopup != null) {
                            loadingPopup.dismiss();
                        }
                    }
                });

    }

    /**
     * Uses the same popup handling, scheduling and errorCode dispatch as the four-argument
     * overload, but the model receives only code.
     */
    public void login(String code) {
        Activity ac = mAppManager.getCurrentActivity();

        if (ac != null) {
            loadingPopup = new XPopup.Builder(ac)
                    .asLoading("正在登录...");
            loadingPopup.show();
        }
        mModel.login(code)
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<LoginEntity>(mErrorHandler) {
                    @Override
                    public void onNext(LoginEntity entity) {

                        Log.e("print", "onNext: " + entity.toString());
                        if (entity != null) {
                            if (TextUtils.equals(entity.errorCode, "0")) {
                                mRootView.gotoMain(entity);
                                Log.e("print", "onNext:-----------成功 ");
                            } else if (entity != null && TextUtils.equals(entity.errorCode, "80112")) {
                                mRootView.showConfirm(entity.loginUser);
                            } else if (entity != null && TextUtils.equals(entity.errorCode, "84127")) {
                                mRootView.gotoBindWx(entity.loginUser);
                            } else if (entity != null && TextUtils.equals(entity.errorCode, "300")) {
                                mRootView.gotoBindWx(entity.loginUser);
                            } else {
                                mRootView.gotoMain(entity);
                            }
                        } else {
                            mRootView.gotoMain(entity);
                        }
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (loadingPopup != null) {
                            loadingPopup.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (loadingPopup != null) {
                            loadingPopup.dismiss();
                        }
                    }

        });

    }

    /**
     * The view's loading state is shown before the request and hidden either after onNext renders
     * the result or in onError after the error handler has run. Result and Message are passed to
     * RenderCodeResult as they are.
     */
    public void getCode(String tel, String send_type) {
        mRootView.showLoading();
        mModel.getCode(tel, send_type)
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse code) {
                        mRootView.RenderCodeResult(code.Result, code.Message);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * The model's string goes straight to showAdlistImg. No loading state is shown here, but
     * hideLoading is still called first. onError is not overridden, so failures reach only the
     * error handler.
     */
    public void getAdlistImg() {
        mModel.getAdlistImg()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String imageList) {
                        mRootView.hideLoading();
                        mRootView.showAdlistImg(imageList);
                    }
                });

    }

    /**
     * The base teardown runs first, and then the four injected references are dropped; mRootView
     * and mModel are not touched here.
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
     * The map is forwarded to the model as it is, and the resulting string is given to showKPData.
     * No loading state is shown or hidden, and failures reach only the error handler.
     */
    public void getKPData(HashMap<String,String> map) {
        mModel.getKPData(map)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String m) {
                        mRootView.showKPData(m);
                    }
                });
    }
}
