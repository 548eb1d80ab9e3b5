/*
 * Builds SmallShopPresenter instances from six providers, one per constructor argument. The
 * providers are stored once at construction. Each get call asks every provider for a value and
 * passes the values by position. Their order must therefore stay model, view, error handler,
 * application, image loader, app manager, matching the presenter constructor.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.SmallShopContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SmallShopPresenter_Factory implements Factory<SmallShopPresenter> {
    private final Provider<SmallShopContract.Model> modelProvider;
    private final Provider<SmallShopContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public SmallShopPresenter_Factory(Provider<SmallShopContract.Model> modelProvider, Provider<SmallShopContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Returns a new presenter on every call. Whether the arguments are shared or fresh depends on
     * each provider, not on this factory. A provider that fails here makes get fail before any
     * presenter exists.
     */
    @Override
    public SmallShopPresenter get() {
        return new SmallShopPresenter(modelProvider.get(), rootViewProvider.get(),
                handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Static counterpart of the constructor with the same argument order. It reads no provider, so
     * no presenter or dependency is created until get runs.
     */
    public static SmallShopPresenter_Factory create(Provider<SmallShopContract.Model> modelProvider,
                                                    Provider<SmallShopContract.View> rootViewProvider,
                                                    Provider<RxErrorHandler> handlerProvider,
                                                    Provider<Application> applicationProvider,
                                                    Provider<ImageLoader> imageLoaderProvider,
                                                    Provider<AppManager> appManagerProvider) {
        return new SmallShopPresenter_Factory(modelProvider, rootViewProvider, handlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
