/*
 * Creates AddCardPresenter instances for the dependency graph. It holds one Provider for each
 * constructor argument. Each get() asks every provider for a value and passes the six values, in
 * constructor order, to a new presenter, so two get() calls give two separate presenters. create
 * is a static shortcut for the constructor.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.AddCardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddCardPresenter_Factory implements Factory<AddCardPresenter> {
    /**
     * Providers are stored rather than values, so each get() reads them again at the time of the
     * call.
     */
    private final Provider<AddCardContract.Model> modelProvider;
    private final Provider<AddCardContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public AddCardPresenter_Factory(Provider<AddCardContract.Model> modelProvider, Provider<AddCardContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * The argument order here must match the presenter constructor: model, view, error handler,
     * application, image loader, app manager.
     */
    @Override
    public AddCardPresenter get() {
        return new AddCardPresenter(this.modelProvider.get(), this.rootViewProvider.get(), this.handlerProvider.get(), this.applicationProvider.get(), this.imageLoaderProvider.get(), this.appManagerProvider.get());
    }

    public static AddCardPresenter_Factory create(Provider<AddCardContract.Model> modelProvider, Provider<AddCardContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new AddCardPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
