/*
 * Dagger factory for GoodsLivingStatisticsPresenter. It keeps six providers from construction and,
 * on each get(), takes one value from every provider and builds a new presenter with them in the
 * constructor's order. The static create method is a plain alternative to the constructor, so
 * callers can build the factory without naming it through new.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.GoodsLivingStatisticsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodsLivingStatisticsPresenter_Factory implements Factory<GoodsLivingStatisticsPresenter> {
    /**
     * Providers are stored here and read only inside get(), once per call.
     */
    private final Provider<GoodsLivingStatisticsContract.Model> modelProvider;

    private final Provider<GoodsLivingStatisticsContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public GoodsLivingStatisticsPresenter_Factory(Provider<GoodsLivingStatisticsContract.Model> modelProvider
            , Provider<GoodsLivingStatisticsContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider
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
     * The order must match the constructor: model, view, handler, application, image loader, app
     * manager. Each call returns a separate presenter.
     */
    @Override
    public GoodsLivingStatisticsPresenter get() {
        return new GoodsLivingStatisticsPresenter(modelProvider.get()
                , rootViewProvider.get(), handlerProvider.get()
                , applicationProvider.get(), imageLoaderProvider.get()
                , appManagerProvider.get());
    }

    /**
     * Passes the six providers straight to the constructor, adding no caching or checks.
     */
    public static GoodsLivingStatisticsPresenter_Factory create(Provider<GoodsLivingStatisticsContract.Model> modelProvider
            , Provider<GoodsLivingStatisticsContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider
            , Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new GoodsLivingStatisticsPresenter_Factory(modelProvider, rootViewProvider, handlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
