/*
 * Creates AddEditBooksPresenter instances for the dependency graph. It keeps one Provider for each
 * of the presenter's six constructor arguments. Each get() pulls a value from every provider and
 * builds a new presenter from them, so repeated calls do not share an instance here. create is a
 * static shortcut for the constructor with the same arguments.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.AddEditBooksContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Only get() and create are exposed; the fields are final and set once in the constructor.
 */
public final class AddEditBooksPresenter_Factory implements Factory<AddEditBooksPresenter> {
    /**
     * Stored as providers, so values are fetched at each get() and not when the factory is built.
     */
    private final Provider<AddEditBooksContract.Model> modelProvider;
    private final Provider<AddEditBooksContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public AddEditBooksPresenter_Factory(Provider<AddEditBooksContract.Model> modelProvider, Provider<AddEditBooksContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * The order must match the AddEditBooksPresenter constructor: model, view, error handler,
     * application, image loader, app manager.
     */
    @Override
    public AddEditBooksPresenter get() {
        return new AddEditBooksPresenter(this.modelProvider.get(), this.rootViewProvider.get(), this.handlerProvider.get(), this.applicationProvider.get(), this.imageLoaderProvider.get(), this.appManagerProvider.get());
    }

    public static AddEditBooksPresenter_Factory create(Provider<AddEditBooksContract.Model> modelProvider, Provider<AddEditBooksContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new AddEditBooksPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
