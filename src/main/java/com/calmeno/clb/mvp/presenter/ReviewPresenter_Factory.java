/*
 * Builds ReviewPresenter instances for dependency injection by holding one Provider for each
 * constructor argument. Each get() asks every provider for a value at that moment and passes the
 * values in the constructor's order: model, view, error handler, application, image loader, app
 * manager. create is a static shortcut that wraps the same six providers.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.ReviewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReviewPresenter_Factory implements Factory<ReviewPresenter> {
    /**
     * Each field stores a provider, not a value, so nothing is resolved until get() is called.
     */
    private final Provider<ReviewContract.Model> modelProvider;

    private final Provider<ReviewContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public ReviewPresenter_Factory(Provider<ReviewContract.Model> modelProvider,
                                   Provider<ReviewContract.View> rootViewProvider,
                                   Provider<RxErrorHandler> rxErrorHandlerProvider,
                                   Provider<Application> applicationProvider,
                                   Provider<ImageLoader> imageLoaderProvider,
                                   Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ReviewPresenter get() {
        return new ReviewPresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                rxErrorHandlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Equivalent to the public constructor. The arguments must be in the same order, since several
     * are positional providers of different types.
     */
    public static ReviewPresenter_Factory create(
            Provider<ReviewContract.Model> modelProvider,
            Provider<ReviewContract.View> rootViewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new ReviewPresenter_Factory(
                modelProvider,
                rootViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
