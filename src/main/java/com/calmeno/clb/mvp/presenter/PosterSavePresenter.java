/*
 * Loads a list as a raw String and runs a delete that reports a Boolean, each from a parameter map
 * the caller builds. Here the RxErrorHandler and the other application objects come in through
 * field injection, which Dagger performs after the constructor returns. Both requests show the
 * loading indicator, run on the IO scheduler, return on the main thread and are bound to the
 * view's lifecycle. Each hides the indicator before passing on its result or error.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.PosterSaveContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PosterSavePresenter extends BasePresenter<PosterSaveContract.Model, PosterSaveContract.View> {
    /**
     * Package-private so Dagger can set it by field injection. It is still null inside the
     * constructor and is filled in only after construction.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PosterSavePresenter(PosterSaveContract.Model model, PosterSaveContract.View rootView) {
        // Only the model and view come through the constructor. The four injected fields are set
        // afterwards, so nothing here may use them.
        super(model, rootView);
    }

    public void getData(HashMap<String, String> params) {
        mRootView.showLoading();
        mModel.getData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        // The raw String goes to the view unparsed.
                        mRootView.showData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    public void deleteMy(HashMap<String, String> params) {
        mRootView.showLoading();
        mModel.deleteMy(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        // The view gets only the Boolean, so reloading the list after a delete is
                        // left to it.
                        mRootView.showdeleteMy(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the fields Dagger injected. Requests started after this would build their
        // subscribers with a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
