/*
 * Presenter with a single request. getUserByModelId sends a parameter map to the model on the io
 * scheduler and returns the resulting string to the view on the main thread, with the loading
 * indicator shown meanwhile.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.HaveCardMemberContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class HaveCardMemberPresenter extends BasePresenter<HaveCardMemberContract.Model, HaveCardMemberContract.View> {
    /**
     * Field injection: Dagger fills these after the constructor returns, so they are still null
     * inside the constructor and must not be used there.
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
    public HaveCardMemberPresenter(HaveCardMemberContract.Model model, HaveCardMemberContract.View rootView) {
        super(model, rootView);
    }

    /**
     * hideLoading is called on both outcomes, before the result goes to showUserByModelIdData or
     * the error goes to the base subscriber.
     */
    public void getUserByModelId(HashMap paramHashMap) {
        mRootView.showLoading();
        mModel.getUserByModelId(paramHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showUserByModelIdData(result);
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
        // Nulls the injected fields after the base teardown, so the presenter drops them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
