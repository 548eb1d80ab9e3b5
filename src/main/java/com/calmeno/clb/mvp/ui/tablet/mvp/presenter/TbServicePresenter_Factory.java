/*
 * Lets Dagger create TbServicePresenter. The six providers are captured once, either through the
 * public constructor or the static create method. Then get() pulls a fresh value from each and
 * calls the presenter's @Inject constructor with them. The factory itself caches nothing, so each
 * get() yields a separate presenter and asks every provider again.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbServiceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TbServicePresenter_Factory implements Factory<TbServicePresenter> {
    /**
     * Source of the model argument. Like the other five provider fields, it is assigned once in
     * the constructor and only read in get().
     */
    private final Provider<TbServiceContract.Model> modelProvider;

    private final Provider<TbServiceContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public TbServicePresenter_Factory(Provider<TbServiceContract.Model> modelProvider, Provider<TbServiceContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public TbServicePresenter get() {
        // Arguments go in the exact order of TbServicePresenter's constructor: model, root view,
        // handler, application, image loader, app manager. If that constructor's parameter list
        // changes, this call must change with it.
        return new TbServicePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Only forwards the six providers to the constructor, so both ways of building the factory
     * behave the same.
     */
    public static TbServicePresenter_Factory create(Provider<TbServiceContract.Model> modelProvider, Provider<TbServiceContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new TbServicePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
