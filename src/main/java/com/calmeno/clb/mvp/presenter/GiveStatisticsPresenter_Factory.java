/*
 * Dagger factory for GiveStatisticsPresenter. It stores six providers and, on each get(), asks
 * every one for a value and calls the presenter constructor with them in declaration order,
 * returning a new instance each time. The static create method builds the factory with the same
 * six providers.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.GiveStatisticsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GiveStatisticsPresenter_Factory implements Factory<GiveStatisticsPresenter> {
    /**
     * No provider is asked for a value until get() runs.
     */
    private final Provider<GiveStatisticsContract.Model> modelProvider;
    private final Provider<GiveStatisticsContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public GiveStatisticsPresenter_Factory(Provider<GiveStatisticsContract.Model> modelProvider
            , Provider<GiveStatisticsContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider
            , Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider
            , Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * The order of the provider values must follow the constructor: model, view, handler,
     * application, image loader, app manager.
     */
    @Override
    public GiveStatisticsPresenter get() {
        return new GiveStatisticsPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(),
                applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Static shortcut for the constructor, with no extra logic.
     */
    public static GiveStatisticsPresenter_Factory create(Provider<GiveStatisticsContract.Model> modelProvider
            , Provider<GiveStatisticsContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider
            , Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider
            , Provider<AppManager> appManagerProvider) {
        return new GiveStatisticsPresenter_Factory(modelProvider, rootViewProvider, handlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
