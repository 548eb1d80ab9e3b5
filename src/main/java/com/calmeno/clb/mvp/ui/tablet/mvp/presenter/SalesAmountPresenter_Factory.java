/*
 * Builds SalesAmountPresenter instances for dependency injection from six providers, one per
 * constructor argument. The providers are stored when the factory is made and resolved only inside
 * get(), so each dependency is fetched at the moment a presenter is built. create is a static
 * shortcut for the constructor. get() does not cache, so every call to it yields a separate
 * presenter.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.SalesAmountContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Reuse of a single presenter cannot come from this class, because get() always calls the
 * constructor.
 */
public final class SalesAmountPresenter_Factory implements Factory<SalesAmountPresenter> {
    /**
     * Providers are kept rather than their values, so nothing is resolved until get() runs.
     */
    private final Provider<SalesAmountContract.Model> modelProvider;

    private final Provider<SalesAmountContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers only; no dependency is resolved here.
     */
    public SalesAmountPresenter_Factory(
            Provider<SalesAmountContract.Model> modelProvider,
            Provider<SalesAmountContract.View> rootViewProvider,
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
     * Calls each provider once, in the presenter constructor's parameter order (model, view, error
     * handler, application, image loader, app manager), and passes the results straight into a new
     * presenter.
     */
    @Override
    public SalesAmountPresenter get() {
        return new SalesAmountPresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Same effect as the constructor; returns a fresh factory that holds the given providers.
     */
    public static SalesAmountPresenter_Factory create(
            Provider<SalesAmountContract.Model> modelProvider,
            Provider<SalesAmountContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new SalesAmountPresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
