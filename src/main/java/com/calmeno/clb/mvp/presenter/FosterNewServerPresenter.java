/*
 * Sends a new foster service entry to the model and reports the outcome to the view. The request
 * body map is handed on unchanged and the call is subscribed on the io scheduler. Its Boolean
 * result is delivered on the main thread to showFosterNewServer, and the stream is bound to the
 * view's lifecycle. Errors become a view message, and onDestroy releases the injected helpers.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.FosterNewServerContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class FosterNewServerPresenter extends BasePresenter<FosterNewServerContract.Model, FosterNewServerContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public FosterNewServerPresenter(FosterNewServerContract.Model model, FosterNewServerContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 寄养新服务
     */
    public void addFosterNewServer(HashMap<String, String> body){
        // The keys and values in body are whatever the caller put there; this method neither adds
        // nor checks any of them.
        mModel.addFosterNewServer(body).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean bool) {
                        mRootView.showFosterNewServer(bool);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Handled here rather than by mErrorHandler, since super is not called; a
                        // null message is passed on as it is.
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }
    @Override
    public void onDestroy() {
        // Helpers are cleared only after the base presenter has run its own teardown.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
