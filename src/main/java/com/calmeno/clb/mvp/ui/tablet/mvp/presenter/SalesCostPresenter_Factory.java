/*
 * Supplies SalesCostPresenter instances to dependency injection, holding one provider for each of
 * the presenter's six constructor arguments. Providers are resolved only in get(), which builds a
 * brand-new presenter on every call. The static create method wraps the same providers in a new
 * factory without resolving any of them.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.SalesCostContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * get() never caches its result, so this class on its own never shares one presenter between
 * callers.
 */
public final class SalesCostPresenter_Factory implements Factory<SalesCostPresenter> {
    /**
     * Held as a provider so the model is looked up only when a presenter is built.
     */
    private final Provider<SalesCostContract.Model> modelProvider;

    private final Provider<SalesCostContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Saves the providers; resolution is deferred to get().
     */
    public SalesCostPresenter_Factory(
            Provider<SalesCostContract.Model> modelProvider,
            Provider<SalesCostContract.View> rootViewProvider,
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
     * Each provider is asked once, in constructor parameter order, and the six values go straight
     * into a new SalesCostPresenter.
     */
    @Override
    public SalesCostPresenter get() {
        return new SalesCostPresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Static equivalent of the constructor, returning a new factory over the given providers.
     */
    public static SalesCostPresenter_Factory create(
            Provider<SalesCostContract.Model> modelProvider,
            Provider<SalesCostContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new SalesCostPresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
