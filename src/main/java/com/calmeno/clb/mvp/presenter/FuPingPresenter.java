/*
 * Gates a media action behind three runtime permissions requested one after another through
 * PermissionUtil. getImagesMedia starts the camera request, and each success callback starts the
 * next request: read storage, then write storage. Only when all three are granted does the view
 * receive onRequestMediaPermissionSuccess with the caller's title. Every request takes the
 * injected RxErrorHandler and an RxPermissions instance fetched from the view at that moment.
 * onDestroy clears the injected references, so the chain should not be started after teardown.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.calmeno.clb.mvp.contract.FuPingContract;
import com.calmeno.clb.utils.LogUtils;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class FuPingPresenter extends BasePresenter<FuPingContract.Model, FuPingContract.View> {


    /**
     * Passed to every PermissionUtil request in getImagesMedia and cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private ImageLoader mImageLoader;
    private Application mApplication;

    /**
     * Dagger builds this through FuPingPresenter_Factory. Model and view go to BasePresenter, and
     * the other four are kept in the fields above.
     */
    @Inject
    public FuPingPresenter(FuPingContract.Model model, FuPingContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops this presenter's references to the injected objects once the screen is torn down.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    // Requests camera, read and write storage permissions in turn before notifying the view
    public void getImagesMedia(String title) {
        // Stage one is the camera. Each stage nests the next inside its success callback, so a
        // denial at any stage ends the chain there and the view is never told of success.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {

            @Override
            public void onRequestPermissionSuccess() {
                LogUtils.d("launchCamera");
                // Stage two is reached only after the camera was granted.
                PermissionUtil.readExternalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        LogUtils.d("readExternalStorage");
                        // Stage three, writing to external storage, is reached only after both
                        // earlier grants.
                        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                            @Override
                            public void onRequestPermissionSuccess() {
                                LogUtils.d("writeExternalStorage");
                                // The title given to getImagesMedia comes back unchanged, so the
                                // view can tell which request finished.
                                mRootView.onRequestMediaPermissionSuccess(title);
                            }

                            @Override
                            public void onRequestPermissionFailure(List<String> permissions) {
                                // This is a plain denial, without the never-ask-again choice.
                                mRootView.showMessage("Request permissons failure");
                            }

                            @Override
                            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                                // Every stage uses the same two message texts, so the view cannot
                                // tell which permission was refused.
                                mRootView.showMessage("Request permissons failure AskNeverAgain");
                            }

                        }, mRootView.getRxPermissions(), mErrorHandler);
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        // A read-storage denial stops the chain before the write-storage request
                        // is made.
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
                // A camera denial stops the chain before either storage request is made.
                mRootView.showMessage("Request permissons failure");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage("Request permissons failure AskNeverAgain");
            }

        }, mRootView.getRxPermissions(), mErrorHandler);

    }


}
