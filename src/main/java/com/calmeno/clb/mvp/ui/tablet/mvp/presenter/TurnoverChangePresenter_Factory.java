/*
 * Supplies TurnoverChangePresenter to Dagger. The six providers are fixed when the factory is
 * built. Every get() asks each of them for a value and constructs a new presenter from those
 * values. Holding no instance, the factory leaves any reuse of one presenter to its caller. The
 * presenter it returns still needs its view and model from these providers before getData can run.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TurnoverChangeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TurnoverChangePresenter_Factory implements Factory<TurnoverChangePresenter> {
    /**
     * Provides the model whose getData supplies the sales list. The other providers cover the
     * remaining constructor arguments.
     */
    private final Provider<TurnoverChangeContract.Model> modelProvider;

    private final Provider<TurnoverChangeContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public TurnoverChangePresenter_Factory(Provider<TurnoverChangeContract.Model> modelProvider, Provider<TurnoverChangeContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public TurnoverChangePresenter get() {
        // Order matches TurnoverChangePresenter's constructor: model, root view, handler,
        // application, image loader, app manager. Each call reads every provider again and returns
        // a fresh presenter.
        return new TurnoverChangePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Plain forwarding to the constructor with the same six providers.
     */
    public static TurnoverChangePresenter_Factory create(Provider<TurnoverChangeContract.Model> modelProvider, Provider<TurnoverChangeContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new TurnoverChangePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
