/*
 * Creates AddEditHuoTiPresenter instances for the dependency graph. It holds one Provider per
 * constructor argument. Each get() fetches all six values and builds a new presenter from them, so
 * the factory itself keeps no instance. create is a static shortcut for the constructor.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.AddEditHuoTiContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Immutable after construction; each of the six provider fields is final.
 */
public final class AddEditHuoTiPresenter_Factory implements Factory<AddEditHuoTiPresenter> {
    /**
     * Keeping providers rather than values means each get() sees whatever the graph supplies at
     * that moment.
     */
    private final Provider<AddEditHuoTiContract.Model> modelProvider;
    private final Provider<AddEditHuoTiContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public AddEditHuoTiPresenter_Factory(Provider<AddEditHuoTiContract.Model> modelProvider, Provider<AddEditHuoTiContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * The order must match the AddEditHuoTiPresenter constructor: model, view, error handler,
     * application, image loader, app manager.
     */
    @Override
    public AddEditHuoTiPresenter get() {
        return new AddEditHuoTiPresenter(this.modelProvider.get(), this.rootViewProvider.get(), this.handlerProvider.get(), this.applicationProvider.get(), this.imageLoaderProvider.get(), this.appManagerProvider.get());
    }

    public static AddEditHuoTiPresenter_Factory create(Provider<AddEditHuoTiContract.Model> modelProvider, Provider<AddEditHuoTiContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new AddEditHuoTiPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
