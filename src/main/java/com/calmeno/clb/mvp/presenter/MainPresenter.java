/*
 * Covers a version check and the storage permission request that comes before an update download.
 * GetVersion passes the app and device details to the model and delivers the Version to the view
 * on the main thread while the view's lifecycle lasts. getPermission takes a Version and requests
 * external storage through the view's RxPermissions. If access is granted it returns that same
 * Version through onRequestPermissionSuccess; if denied, it shows a message.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.MainContract;
import com.calmeno.clb.mvp.model.entity.Version;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of AboutActivity, NewPadMainActivity, NewPhoneMainActivity, TabMainActivity: hands its
 * requests to MainModel and the answers to the view.
 */
@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Asks the server for the latest version in the background; no loading dialog, the answer
     * goes to renderVersion.
     */
    public void GetVersion(String packageName, String channel, int versionCode, String versionName, String os, String deviceId) {
        // All six arguments reach the model unchanged. A failed check is reported only by the
        // error handler, and the view gets no callback.
        mModel.GetVersion(packageName, channel, versionCode, versionName, os, deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Version>(mErrorHandler) {
                    @Override
                    public void onNext(Version result) {
                        mRootView.renderVersion(result);
                    }
                });
    }

    /**
     * Asks for storage access before an update is downloaded; once it is granted the view starts
     * the download of the given version.
     */
    public void getPermission(Version version) {
        // version is captured by the callback, so the view receives the very object it asked
        // about. The view supplies the RxPermissions instance, and the shared error handler is
        // passed along with it.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.onRequestPermissionSuccess(version);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // A plain denial ends with a message, and version is not passed on.
                mRootView.showMessage("Request permissions failure");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                // After a denial with never-ask-again, Android shows no further prompt, so calling
                // getPermission again only repeats this message until access is granted in the
                // system settings.
                mRootView.showMessage("Need to go to the settings");
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the helper references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
