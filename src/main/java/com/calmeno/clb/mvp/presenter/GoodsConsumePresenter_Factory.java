/*
 * Dagger factory for GoodsConsumePresenter. It keeps one provider per constructor argument, and on
 * every get() it reads each provider once and builds a new presenter with the values in
 * constructor order. The static create method only wraps the constructor.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.GoodsConsumeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodsConsumePresenter_Factory implements Factory<GoodsConsumePresenter> {
    /**
     * No provider is asked for a value until get() runs.
     */
    private final Provider<GoodsConsumeContract.Model> modelProvider;
    private final Provider<GoodsConsumeContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public GoodsConsumePresenter_Factory(Provider<GoodsConsumeContract.Model> modelProvider
            , Provider<GoodsConsumeContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider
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
     * Argument order must match the constructor: model, view, handler, application, image loader,
     * app manager.
     */
    @Override
    public GoodsConsumePresenter get() {
        return new GoodsConsumePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(),
                applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Same as calling the constructor, with no caching or checks.
     */
    public static GoodsConsumePresenter_Factory create(Provider<GoodsConsumeContract.Model> modelProvider
            , Provider<GoodsConsumeContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider
            , Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider
            , Provider<AppManager> appManagerProvider) {
        return new GoodsConsumePresenter_Factory(modelProvider, rootViewProvider, handlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
