/*
 * Presenter for the gift-selection screen that only holds its injected collaborators. The base
 * class keeps the model and view. The handler, application, image loader and app manager are
 * stored for the presenter's lifetime and dropped in onDestroy. It starts no requests of its own.
 */
package com.calmeno.clb.wechat.mall.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.wechat.mall.mvp.contract.ProductSeleteGiftContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ProductSeleteGiftPresenter extends BasePresenter<ProductSeleteGiftContract.Model, ProductSeleteGiftContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ProductSeleteGiftPresenter(ProductSeleteGiftContract.Model model, ProductSeleteGiftContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are cleared after the base teardown, so the presenter no longer holds the
        // application or managers once the screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
