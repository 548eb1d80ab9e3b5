/*
 * Builds TbProductPresenter objects for Dagger. The six providers given to the constructor or to
 * create are stored. Each call to get() reads one value from every provider and passes them to the
 * presenter. The factory keeps no presenter of its own, so whether one instance is reused depends
 * on whoever calls get().
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbProductContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TbProductPresenter_Factory implements Factory<TbProductPresenter> {
    /**
     * One provider per presenter constructor argument. This one supplies the model, and the five
     * below follow the same pattern for the view, error handler, application, image loader and app
     * manager.
     */
    private final Provider<TbProductContract.Model> modelProvider;

    private final Provider<TbProductContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public TbProductPresenter_Factory(Provider<TbProductContract.Model> modelProvider, Provider<TbProductContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public TbProductPresenter get() {
        // Providers are read in this order: model, root view, error handler, application, image
        // loader, app manager. Their types line up with the presenter's constructor parameters,
        // and every call builds a new presenter.
        return new TbProductPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Static equivalent of the public constructor that only forwards the same six providers.
     */
    public static TbProductPresenter_Factory create(Provider<TbProductContract.Model> modelProvider, Provider<TbProductContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new TbProductPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
