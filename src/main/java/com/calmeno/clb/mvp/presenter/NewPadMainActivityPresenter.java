/*
 * Runs the main screen's requests: updateDevice, getJpushInfo, the permission tree, the printer
 * lookups, screen images, tickets, token info and logout. All but logout run without a loading
 * indicator and without an onError override, so failures go straight to the RxErrorHandler and the
 * view hears only of successes. showLogin is separate: it reacts to an expired login with a single
 * dialog whose button resets the stored user and opens the login screen. onDestroy takes that
 * dialog down with the screen.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;

import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewPadMainActivityContract;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.ui.activity.LoginActivity;
import com.calmeno.clb.utils.DialogUtil;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the NewPadMainActivity screen: each of its requests goes to the model on the io
 * scheduler and the result comes back to the view on the main thread, bound to the view's
 * lifecycle.
 */
@ActivityScope
public class NewPadMainActivityPresenter extends BasePresenter<NewPadMainActivityContract.Model, NewPadMainActivityContract.View> {
    /**
     * Used by every subscriber here; only logout hides an indicator before passing a failure to
     * it.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    /**
     * showLogin uses it twice: to find the topmost activity when the view is not itself an
     * Activity, and to close the screens and open the login screen.
     */
    private AppManager mAppManager;
    /**
     * The "login expired" dialog while it is up, so repeated expiry notices show it once.
     */
    private Dialog mLoginDialog;

    @Inject
    public NewPadMainActivityPresenter(NewPadMainActivityContract.Model model, NewPadMainActivityContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Shows no indicator and has no onError override: a failure goes only to the RxErrorHandler,
     * and showPushState is called only on success.
     */
    public void updateDevice(HashMap paramsMap) {
        mModel.updateDevice(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean data) {
                        mRootView.showPushState(data);
                    }
                });
    }

    /**
     * Runs in the background like updateDevice; the String result reaches showJpushInfo unparsed.
     */
    public void getJpushInfo(HashMap paramsMap) {
        mModel.getJpushInfo(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        mRootView.showJpushInfo(data);
                    }
                });
    }

    /**
     * Takes token and module as plain arguments rather than a map. The tree list goes to
     * PermissionsTreeResult, and nothing reaches the view on failure.
     */
    public void getPermissionsTree(String token, int module) {
        mModel.getPermissionsTree(token, module)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Tree>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Tree> data) {
                        mRootView.PermissionsTreeResult(data);
                    }
                });
    }

    /**
     * The printer requests that follow share one pattern: the map goes to the model unchanged, and
     * the raw String answer goes to its own show callback. The view tells the answers apart only
     * by which callback fires.
     */
    public void getRechargePrintInfo(HashMap paramsMap) {
        mModel.getRechargePrintInfo(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        mRootView.showRechargePrintInfo(data);
                    }
                });
    }

    public void getCashierPrinter(HashMap paramsMap) {
        mModel.getCashierPrinter(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        mRootView.showCashierPrinterInfo(data);
                    }
                });
    }

    public void getFosterProtocolPrinter(HashMap paramsMap) {
        mModel.getFosterProtocolPrinter(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        mRootView.showFosterProtocolPrinter(data);
                    }
                });
    }

    public void getFosterConsumePrinter(HashMap paramsMap) {
        mModel.getFosterConsumePrinter(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        mRootView.showFosterConsumePrinter(data);
                    }
                });
    }

    public void getFosterDepositPrinter(HashMap paramsMap) {
        mModel.getFosterDepositPrinter(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        mRootView.showFosterDepositPrinter(data);
                    }
                });
    }

    /**
     * Same pattern; the String answer goes to showScreenImgData.
     */
    public void getScreenImg(HashMap paramsMap) {
        mModel.getScreenImg(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        mRootView.showScreenImgData(data);
                    }
                });
    }

    /**
     * Same pattern; the String answer goes to showTicketsInfo.
     */
    public void getTicketsInfo(HashMap paramsMap) {
        mModel.getTicketsInfo(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        mRootView.showTicketsInfo(data);
                    }
                });
    }

    /**
     * Same pattern; the String answer goes to showgetInfoByToken.
     */
    public void getInfoByToken(HashMap paramsMap) {
        mModel.getInfoByToken(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        mRootView.showgetInfoByToken(data);
                    }
                });
    }

    /**
     * Unlike the other requests here, logout shows the indicator and hides it on both success and
     * failure before the result or error moves on.
     */
    public void logout(String token) {
        mRootView.showLoading();
        mModel.logout(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean data) {
                        mRootView.hideLoading();
                        mRootView.logoutResult(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Called when the server reports the login token as expired: shows the message in a dialog
     * that cannot be dismissed; its button clears the saved login (keeping phone and password for
     * the login form, as logout does) and replaces every open screen with the login screen. A
     * second call while the dialog is up does nothing.
     */
    public void showLogin(String message) {
        // Later expiry notices are dropped, not queued, while a dialog from an earlier call is
        // still showing.
        if (mLoginDialog != null && mLoginDialog.isShowing()) {
            return;
        }
        // A dialog needs a live activity window. That is the view when it is an Activity;
        // otherwise it is whatever activity AppManager reports as topmost.
        Activity activity = mRootView instanceof Activity ? (Activity) mRootView : mAppManager.getTopActivity();
        // With no activity, or one already finishing, nothing is shown and mLoginDialog stays as
        // it was, so a later call tries again.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Copied into a final local so the click handler keeps the manager it was shown with, even
        // if onDestroy later clears the field.
        final AppManager appManager = mAppManager;
        mLoginDialog = DialogUtil.showLoginExit(activity, message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is cleared after dismissing so the guard at the top lets the next
                // expiry show a new dialog.
                mLoginDialog.dismiss();
                mLoginDialog = null;
                // Phone and password are read from the user saved when the button is clicked, so a
                // saved user must exist then. Every other field of the replacement is empty or
                // null.
                LoginUser user = UserManage.getInstance().getUser();
                UserManage.getInstance().saveUser(new LoginUser("", "", "", "", "", "", "", user.phone, user.password, "", "", null, "", ""));
                appManager.killAll();
                appManager.startActivity(LoginActivity.class);
            }
        }, "重新登录", null, "");
        // The field is assigned before the dialog is shown, so both the guard and the click
        // handler find it.
        mLoginDialog.show();
    }

    @Override
    public void onDestroy() {
        // Base cleanup first; clearing mAppManager below is why the click handler works from its
        // own copy.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        // A dialog still showing is dismissed so it does not outlive the activity whose window it
        // belongs to. The field is then cleared whether or not the dialog was showing.
        if (mLoginDialog != null && mLoginDialog.isShowing()) {
            mLoginDialog.dismiss();
        }
        this.mLoginDialog = null;
    }
}
