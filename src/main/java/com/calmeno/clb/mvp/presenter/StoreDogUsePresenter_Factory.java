/*
 * Builds StoreDogUsePresenter on Dagger's request. The six Providers are kept from construction,
 * and each get() pulls a value from every one of them and passes the values to the presenter's
 * constructor. Each call therefore yields a new presenter. Reusing one instance per activity
 * depends on how the binding around this factory is scoped, not on this class.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.StoreDogUseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreDogUsePresenter_Factory implements Factory<StoreDogUsePresenter> {
    /**
     * These providers are held unresolved until get() runs, so each dependency is looked up anew
     * for every presenter created.
     */
    private final Provider<StoreDogUseContract.Model> modelProvider;
    private final Provider<StoreDogUseContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public StoreDogUsePresenter_Factory(Provider<StoreDogUseContract.Model> modelProvider, Provider<StoreDogUseContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * The arguments go in the constructor's order: model, view, error handler, application, image
     * loader, app manager. Each provider is asked exactly once for each presenter built.
     */
    @Override
    public StoreDogUsePresenter get() {
        return new StoreDogUsePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(),
                applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * A static shortcut that builds the factory exactly as the constructor does from the same six
     * providers.
     */
    public static StoreDogUsePresenter_Factory create(Provider<StoreDogUseContract.Model> modelProvider,
                                                       Provider<StoreDogUseContract.View> rootViewProvider,
                                                       Provider<RxErrorHandler> handlerProvider,
                                                       Provider<Application> applicationProvider,
                                                       Provider<ImageLoader> imageLoaderProvider,
                                                       Provider<AppManager> appManagerProvider) {
        return new StoreDogUsePresenter_Factory(modelProvider, rootViewProvider, handlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
