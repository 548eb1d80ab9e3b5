/*
 * Creates AccountBookPresenter instances by keeping one Provider for each constructor argument
 * and, on each get, resolving all six and calling the constructor with them. Every get returns a
 * new presenter. create is the static way to build the factory from those providers.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.AccountBookContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountBookPresenter_Factory implements Factory<AccountBookPresenter> {
    private final Provider<AccountBookContract.Model> modelProvider;

    private final Provider<AccountBookContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Storing the providers resolves nothing; values are fetched only when get runs.
     */
    public AccountBookPresenter_Factory(Provider<AccountBookContract.Model> modelProvider, Provider<AccountBookContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public AccountBookPresenter get() {
        // The argument order must match the presenter constructor: model, view, error handler,
        // application, image loader, app manager.
        return new AccountBookPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Returns a new factory around the given providers without calling any of them.
     */
    public static AccountBookPresenter_Factory create(Provider<AccountBookContract.Model> modelProvider, Provider<AccountBookContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new AccountBookPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
