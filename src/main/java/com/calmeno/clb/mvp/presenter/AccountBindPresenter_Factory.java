/*
 * Creates AccountBindPresenter instances for dependency injection by holding one Provider for each
 * constructor argument. Each get asks every provider for a value and calls the constructor with
 * them, so every call builds a new presenter. create is the static way to build the factory from
 * the six providers.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.AccountBindContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountBindPresenter_Factory implements Factory<AccountBindPresenter> {
    private final Provider<AccountBindContract.Model> modelProvider;

    private final Provider<AccountBindContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * The providers are stored but not invoked, so no dependency is resolved until get runs.
     */
    public AccountBindPresenter_Factory(Provider<AccountBindContract.Model> modelProvider, Provider<AccountBindContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public AccountBindPresenter get() {
        // Arguments follow the presenter's constructor order (model, view, error handler,
        // application, image loader, app manager); if that constructor changes, this call has to
        // change with it.
        return new AccountBindPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Only wraps the providers; nothing is resolved until get is called on the returned factory.
     */
    public static AccountBindPresenter_Factory create(Provider<AccountBindContract.Model> modelProvider, Provider<AccountBindContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new AccountBindPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
