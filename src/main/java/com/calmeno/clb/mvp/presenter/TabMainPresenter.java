/*
 * Presenter for the main tab screen. Each request method asks the model for one call, runs it on
 * an IO thread, delivers the result on the main thread and hands it to the matching view callback.
 * Errors go to the shared RxErrorHandler through ErrorHandleSubscriber; the methods that show a
 * loading indicator also hide it on error. The bind and unbind helpers build their input from the
 * user stored in UserManage and reuse the request methods. showLogin keeps at most one expiry
 * dialog in mLoginDialog, and onDestroy dismisses that dialog and nulls the injected fields, so
 * calls must come before onDestroy.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.TabMainContract;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.Sales;
import com.calmeno.clb.mvp.ui.activity.LoginActivity;
import com.calmeno.clb.utils.DialogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Scoped to the activity, so one presenter, and so one mLoginDialog, serves the whole screen.
 */
@ActivityScope
public class TabMainPresenter extends BasePresenter<TabMainContract.Model, TabMainContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber below; an error that reaches super.onError is reported
     * through it.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    /**
     * Used by showLogin to find an activity for the dialog and to replace the open screens with
     * the sign-in screen.
     */
    private AppManager mAppManager;

    /**
     * The "sign in again" dialog while it is up, so a second expiry notice does not open another.
     */
    private Dialog mLoginDialog;

    /**
     * Dagger supplies every argument; super keeps the model and view, which the methods read as
     * mModel and mRootView.
     */
    @Inject
    public TabMainPresenter(TabMainContract.Model model, TabMainContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Sends the params unchanged and passes the raw string result to the view; no loading
     * indicator, so a failure only reaches the error handler.
     */
    public void getKPData(HashMap params) {
        // subscribeOn keeps the network work off the main thread, observeOn brings onNext back to
        // it so view calls are allowed, and bindToLifecycle ends the stream when the view is
        // destroyed so no callback reaches a dead screen; every method here repeats this chain.
        mModel.getKPData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.showKPData(result);
                    }
                });
    }

    /**
     * Takes no input and shows no indicator; the string reply goes straight to showSysNotice.
     */
    public void getSysNotice() {
        mModel.getSysNotice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.showSysNotice(result);
                    }
                });
    }

    /**
     * The Boolean reply is handed on as is; on failure showUpdateNotice is not called at all.
     */
    public void updateNotice() {
        mModel.updateNotice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.showUpdateNotice(result);
                    }
                });
    }

    /**
     * Same pattern as getKPData, with a typed String map; the reply goes to showLiveingVideo.
     */
    public void getLiveingVideo(HashMap<String, String> params) {
        mModel.getLiveingVideo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.showLiveingVideo(result);
                    }
                });
    }

    /**
     * Shows the loading indicator before subscribing, so both onNext and onError must hide it.
     */
    public void updateManagerImg(String img) {
        mRootView.showLoading();
        mModel.updateManagerImg(img)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.showUpdateManagerImg(result);
                    }

                    // Without this override a failed upload would leave the loading indicator on
                    // screen.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // Calling super after hiding keeps the error reported through
                        // mErrorHandler; leaving it out would hide the failure.
                        super.onError(t);
                    }
                });
    }

    /**
     * Reports the Boolean to logoutResult; the view decides what to do with the session.
     */
    public void logout(String token) {
        mRootView.showLoading();
        mModel.logout(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.logoutResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The reply is a typed Sales object instead of a string; no indicator is shown.
     */
    public void getCashOrderNum(String token, String orderNo) {
        mModel.getCashOrderNum(token, orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Sales>(mErrorHandler) {
                    @Override
                    public void onNext(Sales result) {
                        mRootView.getCashOrderNumResult(result);
                    }
                });
    }

    /**
     * Raw-typed params are passed through; the string reply goes to showInvitationTask.
     */
    public void getInvitationTask(HashMap params) {
        mModel.getInvitationTask(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.showInvitationTask(result);
                    }
                });
    }

    /**
     * Same shape as getInvitationTask, reporting through showInvitationTaskRead.
     */
    public void getInvitationTaskRead(HashMap params) {
        mModel.getInvitationTaskRead(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.showInvitationTaskRead(result);
                    }
                });
    }

    /**
     * Binds a WeChat account with the form the screen built ("wechat_banding": phone, password, uid).
     */
    public void bindtoWx(HashMap<String, String> params) {
        // The lowercase-t name marks the form variant; it owns the indicator that the
        // bindToWx(String, String) path also relies on.
        mRootView.showLoading();
        mModel.bindToWx(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.showBindToWx(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Binds the WeChat account the sign-in SDK returned (uid) with the stored phone and password,
     * the same form the other bind paths send.
     */
    public void bindToWx(String uid, String token) {
        // Phone and password come from the stored sign-in, so this only works after a user has
        // been saved.
        LoginUser user = UserManage.getInstance().getUser();
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "wechat_banding");
        params.put("phone", user.phone);
        params.put("password", user.password);
        params.put("uid", uid);
        // Delegating keeps one place for the indicator and the showBindToWx callback.
        bindtoWx(params);
    }

    /**
     * Unbinds WeChat: the model's bindToWx(String) sends "wechat_unbanding" with the uid.
     */
    public void nuBindToWx(String uid) {
        mRootView.showLoading();
        // The String argument selects the model's unbind overload, not the form-based bind used by
        // bindtoWx.
        mModel.bindToWx(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.showUnBindToWx(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Unbinds the signed-in user's WeChat account; the server wants the uid, so it is taken from the
     * stored user rather than the token the screen passes.
     */
    public void unbindToWx(String token) {
        // The passed token is not sent; only the stored user's uid reaches the unbind call.
        nuBindToWx(UserManage.getInstance().getUser().uid);
    }

    /**
     * No indicator is shown; the Boolean reply goes to autoRemindResult.
     */
    public void autoRemind(String token) {
        mModel.autoRemind(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.autoRemindResult(result);
                    }
                });
    }

    /**
     * The params are passed through; the string reply goes to showgetInfoByToken.
     */
    public void getInfoByToken(HashMap params) {
        mModel.getInfoByToken(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.showgetInfoByToken(result);
                    }
                });
    }

    /**
     * Takes no input; the string reply goes to showAdlistImg.
     */
    public void getAdlistImg() {
        mModel.getAdlistImg()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.showAdlistImg(result);
                    }
                });
    }

    /**
     * Marks the floating advert as read (the model's AdreaDMark).
     */
    public void adreaDMark(String id) {
        // Calls the model's capitalised AdreaDMark with the given id and reports the Boolean to
        // showAdreaDMark.
        mModel.AdreaDMark(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.showAdreaDMark(result);
                    }
                });
    }

    /**
     * Called when the server reports the token as expired: a dialog that cannot be dismissed asks the
     * user to sign in again; its button clears the saved sign-in (keeping phone and password for the
     * form, as logout does) and replaces every open screen with the sign-in screen.
     */
    public void showLogin() {
        // A dialog dismissed some other way reports isShowing false, so a later expiry notice
        // replaces it with a new one.
        if (mLoginDialog != null && mLoginDialog.isShowing()) {
            return;
        }
        // A dialog needs an activity window; the view is used when it is one, otherwise the top
        // activity AppManager tracks.
        Activity activity = mRootView instanceof Activity ? (Activity) mRootView : mAppManager.getTopActivity();
        // Nothing can be attached to a missing or finishing activity, so nothing is shown;
        // mLoginDialog stays as it was and a later call can try again.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The click can come after onDestroy has nulled mAppManager, so the listener uses this
        // local copy.
        final AppManager appManager = mAppManager;
        // The message and button text are passed as shown; the result is kept so the guard above
        // and onDestroy can reach it.
        mLoginDialog = DialogUtil.showLoginExit(activity, "登录已过期，请重新登录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing and clearing the field first means the dialog does not outlive the
                // screens about to close, and the guard is reset.
                mLoginDialog.dismiss();
                mLoginDialog = null;
                LoginUser user = UserManage.getInstance().getUser();
                // Every field of the saved user is blanked except phone and password, which are
                // kept for the sign-in form.
                UserManage.getInstance().saveUser(new LoginUser("", "", "", "", "", "", "", user.phone, user.password, "", "", null, "", ""));
                // All screens are closed before the sign-in screen is started, so back navigation
                // cannot return to the expired session.
                appManager.killAll();
                appManager.startActivity(LoginActivity.class);
            }
        }, "重新登录", null, "");
        mLoginDialog.show();
    }

    /**
     * super releases the model and view; the injected references are dropped after it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        // Dismissing a dialog that is still up keeps it from outliving its activity window.
        if (mLoginDialog != null && mLoginDialog.isShowing()) {
            mLoginDialog.dismiss();
        }
        this.mLoginDialog = null;
    }
}
