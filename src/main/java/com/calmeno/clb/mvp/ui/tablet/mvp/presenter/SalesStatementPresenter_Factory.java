/*
 * Builds SalesStatementPresenter instances for dependency injection from six providers matching
 * the presenter's constructor arguments. The providers are stored untouched and resolved only in
 * get(), which calls the constructor anew, so every call returns a separate presenter. create is a
 * static way to make the same factory from the same providers.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.SalesStatementContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Since get() never stores what it builds, this class on its own does not make the presenter a
 * single shared instance.
 */
public final class SalesStatementPresenter_Factory implements Factory<SalesStatementPresenter> {
    /**
     * Held as a provider so the model is only obtained when a presenter is constructed.
     */
    private final Provider<SalesStatementContract.Model> modelProvider;

    private final Provider<SalesStatementContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Saves each provider; resolution waits until get().
     */
    public SalesStatementPresenter_Factory(
            Provider<SalesStatementContract.Model> modelProvider,
            Provider<SalesStatementContract.View> rootViewProvider,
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
     * Asks each provider for one value, in the constructor's parameter order, and hands the six
     * results straight to a new SalesStatementPresenter.
     */
    @Override
    public SalesStatementPresenter get() {
        return new SalesStatementPresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Same effect as calling the constructor: a new factory that holds the given providers.
     */
    public static SalesStatementPresenter_Factory create(
            Provider<SalesStatementContract.Model> modelProvider,
            Provider<SalesStatementContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new SalesStatementPresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
