/*
 * Presenter for the register screen: it asks for phone permissions, sends registration, visitor
 * registration, login and SMS code requests through the model, and hands each result to a view
 * callback. Each request subscribes on the IO scheduler, is tied to the view's lifecycle, and
 * delivers onNext on the Android main thread so the view can update widgets. Stream errors go to
 * the shared RxErrorHandler through ErrorHandleSubscriber, and onDestroy drops the injected
 * helpers once the base class has cleaned up.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.RegisterContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.LoginEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber and to both permission requests, so network and
     * permission errors reach one handler; it is null after onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView, RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    /**
     * Runs two permission requests in a row, both using the view's RxPermissions instance, and
     * tells the view only when both are granted.
     */
    public void callPhone(String title) {
        // 读取手机状态权限 拨号权限
        PermissionUtil.readPhonestate(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                //request permission success, do something.
                PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        // The title given to callPhone is passed through unchanged, so the view
                        // knows which action asked for the call.
                        mRootView.onRequestPermissionSuccess(title);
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

    public void register(String account, String pwd, String verifyPWD, String LoginName, String MobilePhone, String code, String InviterPhone) {
        // The first subscribeOn, the one nearest the source, decides that the model call runs on
        // the IO scheduler. The observeOn after it moves onNext onto the main thread.
        mModel.register(account, pwd, verifyPWD, LoginName, MobilePhone, code, InviterPhone)
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse resp) {
                        // The response is handed to the view as it arrives, and the view reads any
                        // result code inside it. Only stream errors reach mErrorHandler.
                        mRootView.RenderRegisterResult(resp);

                    }
                });
    }

    /**
     * Uses the same threading and lifecycle chain as register, but sends only account, password,
     * login name and phone, with no confirmation, code or inviter.
     */
    public void VistorRegister(String account, String pwd, String LoginName, String MobilePhone) {
        //游客注册
        mModel.vistorRegister(account, pwd, LoginName, MobilePhone)
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse resp) {
                        mRootView.RenderVistorRegisterResult(resp);

                    }
                });

    }

    public void login(String account, String pwd, String DeviceId, String DeviceName) {
        //登录系统
        mRootView.showLoading();
        // Loading is shown before subscribing, so both onNext and onError must hide it or the
        // indicator stays on screen.
        mModel.login(account, pwd, DeviceId, DeviceName).subscribeOn(Schedulers.io()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<LoginEntity>(mErrorHandler) {
            @Override
            public void onNext(LoginEntity resp) {
                Log.e("print", "onNext: " + resp.toString());
                // TextUtils.equals treats null safely. Only errorCode "0" opens the main screen;
                // with "1" the user stays here, although loading is still hidden below.
                if (resp != null && TextUtils.equals(resp.errorCode, "0")) {
                    mRootView.gotoMain(resp);
                }
                mRootView.hideLoading();
            }

            @Override
            public void onError(Throwable t) {
                // Calling super keeps the error going to mErrorHandler before the loading
                // indicator is hidden.
                super.onError(t);
                mRootView.hideLoading();
            }
        });
    }

    public void getCode(String phone, String type) {
        //获取短信验证码
        mModel.getCode(phone, type)
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse resp) {
                        // Only the Result and Message fields reach the view, not the whole
                        // response.
                        mRootView.RenderCodeResult(resp.Result, resp.Message);

                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the helper references are cleared so this presenter no
        // longer holds them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
