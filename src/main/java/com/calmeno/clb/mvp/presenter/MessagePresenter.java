/*
 * Backs the reminder screen: it loads a Remind summary and a RemindItem list, sends a reminder or
 * an SMS for an entry, and asks for the phone permission before a call. The four network requests
 * share one shape: show the loading indicator, subscribe on an io thread, observe on the main
 * thread, and bind to the view's lifecycle. Each then hides the indicator before either rendering
 * or passing an error to the RxErrorHandler. Calling and dialogs go through the view and through
 * getToActivity, which falls back to the AppManager's top activity.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import com.calmeno.clb.mvp.contract.MessageContract;
import com.calmeno.clb.mvp.model.entity.Remind;
import com.calmeno.clb.mvp.model.entity.RemindItem;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of MessageActivity: hands its requests to MessageModel and the answers to the view.
 */
@ActivityScope
public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MessagePresenter(MessageContract.Model model, MessageContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * type goes to the model unchanged, and the Remind answer is handed to renderRemind.
     */
    public void getRemind(String type) {
        mRootView.showLoading();
        mModel.getRemind(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Remind>(mErrorHandler) {
                    @Override
                    public void onNext(Remind result) {
                        mRootView.hideLoading();
                        mRootView.renderRemind(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Fetches the items of one type between startTime and endTime; the strings are passed as
     * given, so their format is whatever the model expects.
     */
    public void getRemindList(String type, String startTime, String endTime) {
        mRootView.showLoading();
        mModel.getRemindList(type, startTime, endTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<RemindItem>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<RemindItem> result) {
                        mRootView.hideLoading();
                        mRootView.renderRemindList(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Sends one reminder for id; the view gets the Boolean outcome through renderSendRemindResult.
     */
    public void sendRemind(String id, int type) {
        mRootView.showLoading();
        mModel.sendRemind(id, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.renderSendRemindResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Like sendRemind, with phone added to the model call; the Boolean outcome goes to
     * renderSendSMSResult.
     */
    public void sendSMS(String id, int type, String phone) {
        mRootView.showLoading();
        mModel.sendSMS(id, type, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.renderSendSMSResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // The indicator is hidden first so that a failed send does not leave it on
                        // screen.
                        super.onError(t);
                    }
                });
    }

    /**
     * Asks for the phone permission; once granted the view places the call to phone.
     */
    public void callPhone(String phone) {
        // The view supplies the RxPermissions instance, and mErrorHandler receives errors from the
        // permission request itself.
        PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // phone is captured by this callback and passed back unchanged.
                mRootView.onRequestPermissionSuccess(phone);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // A denial that can still be asked again only shows a plain message, and no call
                // is made.
                mRootView.showMessage("Request permissions failure");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                // When the user chose not to be asked again, the message points to the system
                // settings, since a new request no longer shows the permission dialog.
                mRootView.showMessage("Need to go to the settings");
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }

    /**
     * The activity to show dialogs on: the view itself when it is one, otherwise the top one.
     */
    public Activity getToActivity() {
        // A view that is itself an Activity is returned directly, so this path does not use
        // mAppManager.
        if (mRootView instanceof Activity) {
            return (Activity) mRootView;
        }
        // Otherwise the AppManager's top activity is returned, which may differ from the screen
        // that owns this presenter.
        return mAppManager.getTopActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references after the base teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
