/*
 * Dagger factory for FuPingPresenter. It holds one Provider per constructor argument. Each get()
 * pulls a fresh value from every provider and passes them to the constructor in the same order, so
 * every call returns a new presenter. The static create method does nothing beyond calling the
 * constructor.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.FuPingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FuPingPresenter_Factory implements Factory<FuPingPresenter> {
    /**
     * The providers are only stored here. None is asked for a value until get() runs.
     */
    private final Provider<FuPingContract.Model> modelProvider;
    private final Provider<FuPingContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public FuPingPresenter_Factory(Provider<FuPingContract.Model> modelProvider, Provider<FuPingContract.View> rootViewProvider
            , Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider
            , Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Argument order must match the presenter constructor: model, view, error handler,
     * application, image loader, app manager. Each call builds a separate instance.
     */
    @Override
    public FuPingPresenter get() {
        return new FuPingPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(),
                applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor. It adds no caching and no checks.
     */
    public static FuPingPresenter_Factory create(Provider<FuPingContract.Model> modelProvider, Provider<FuPingContract.View> rootViewProvider
            , Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider
            , Provider<AppManager> appManagerProvider) {
        return new FuPingPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
