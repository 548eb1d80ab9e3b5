/*
 * Produces SalesProfitPresenter instances for dependency injection from six providers, one for
 * each constructor argument. The providers are only stored until get() asks each one for a value
 * and builds a new presenter, so no instance is cached. The static create method returns a new
 * factory over the given providers.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.SalesProfitContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * No caching happens here; each get() call returns a new SalesProfitPresenter.
 */
public final class SalesProfitPresenter_Factory implements Factory<SalesProfitPresenter> {
    /**
     * Kept as a provider so the model is resolved at build time, not when the factory is made.
     */
    private final Provider<SalesProfitContract.Model> modelProvider;

    private final Provider<SalesProfitContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers without resolving them.
     */
    public SalesProfitPresenter_Factory(
            Provider<SalesProfitContract.Model> modelProvider,
            Provider<SalesProfitContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * One call per provider, in the constructor's parameter order (model, view, error handler,
     * application, image loader, app manager), feeds a new presenter.
     */
    @Override
    public SalesProfitPresenter get() {
        return new SalesProfitPresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Static equivalent of the constructor that wraps the same providers in a new factory.
     */
    public static SalesProfitPresenter_Factory create(
            Provider<SalesProfitContract.Model> modelProvider,
            Provider<SalesProfitContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new SalesProfitPresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
