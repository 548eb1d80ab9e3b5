/*
 * Fragment-scoped presenter that makes no requests of its own. The model and view arrive through
 * the constructor, the other helpers arrive by field injection, and onDestroy clears them after
 * the base teardown.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.NewProductTabContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class NewProductTabPresenter extends BasePresenter<NewProductTabContract.Model, NewProductTabContract.View> {
    /**
     * Dagger sets these fields only after the constructor returns, so they are still null inside
     * it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;//图片管理器
    @Inject
    Application mApplication;//全局的一个Application


    @Inject
    public NewProductTabPresenter(NewProductTabContract.Model model, NewProductTabContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
