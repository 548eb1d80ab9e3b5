/*
 * Creates StoreLandPresenter for Dagger. The six Providers are stored once, and each get() takes a
 * value from every one of them and hands the values to the presenter's constructor. Every call
 * therefore returns a new presenter. Whether one instance is kept per activity is decided by the
 * scoping of the binding that wraps this factory.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.StoreLandContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreLandPresenter_Factory implements Factory<StoreLandPresenter> {
    /**
     * These providers are kept unresolved, and each is queried only inside get(), once for every
     * presenter built.
     */
    private final Provider<StoreLandContract.Model> modelProvider;
    private final Provider<StoreLandContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public StoreLandPresenter_Factory(Provider<StoreLandContract.Model> modelProvider, Provider<StoreLandContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * The values are passed in the constructor's parameter order: model, view, error handler,
     * application, image loader, app manager.
     */
    @Override
    public StoreLandPresenter get() {
        return new StoreLandPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(),
                applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * A static factory method that builds the same object the constructor would from these six
     * providers.
     */
    public static StoreLandPresenter_Factory create(Provider<StoreLandContract.Model> modelProvider,
                                                       Provider<StoreLandContract.View> rootViewProvider,
                                                       Provider<RxErrorHandler> handlerProvider,
                                                       Provider<Application> applicationProvider,
                                                       Provider<ImageLoader> imageLoaderProvider,
                                                       Provider<AppManager> appManagerProvider) {
        return new StoreLandPresenter_Factory(modelProvider, rootViewProvider, handlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
