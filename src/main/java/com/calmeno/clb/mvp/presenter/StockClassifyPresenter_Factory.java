/*
 * Builds StockClassifyPresenter from six providers stored at construction. Each get call reads
 * every provider once and passes the values by position. Their order must stay model, view, error
 * handler, application, image loader, app manager to match the presenter constructor. Nothing is
 * injected afterwards, because the presenter takes all of its dependencies through that
 * constructor.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.StockClassifyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StockClassifyPresenter_Factory implements Factory<StockClassifyPresenter> {
    private final Provider<StockClassifyContract.Model> modelProvider;
    private final Provider<StockClassifyContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public StockClassifyPresenter_Factory(Provider<StockClassifyContract.Model> modelProvider, Provider<StockClassifyContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Returns a new presenter per call. Any sharing of the model, view or services comes from the
     * providers themselves.
     */
    @Override
    public StockClassifyPresenter get() {
        return new StockClassifyPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Static form of the constructor. No provider is read and no presenter is built until get is
     * called.
     */
    public static StockClassifyPresenter_Factory create(Provider<StockClassifyContract.Model> modelProvider, Provider<StockClassifyContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new StockClassifyPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
