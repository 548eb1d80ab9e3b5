/*
 * Creates TbStatisticsPresenter for Dagger's object graph. The constructor or create stores six
 * providers, one for each presenter constructor argument. Each get() reads every provider once and
 * calls the presenter's constructor with the results, returning a newly built presenter. Nothing
 * is cached here, so any single shared instance has to be kept by the caller of get().
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbStatisticsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TbStatisticsPresenter_Factory implements Factory<TbStatisticsPresenter> {
    /**
     * Model provider. The remaining five fields hold the providers for the other constructor
     * arguments and are never reassigned.
     */
    private final Provider<TbStatisticsContract.Model> modelProvider;

    private final Provider<TbStatisticsContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public TbStatisticsPresenter_Factory(Provider<TbStatisticsContract.Model> modelProvider, Provider<TbStatisticsContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public TbStatisticsPresenter get() {
        // Values are read from the providers in the presenter constructor's order: model, root
        // view, error handler, application, image loader, app manager. A changed constructor
        // signature must be matched here.
        return new TbStatisticsPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Same effect as calling the public constructor with these six providers.
     */
    public static TbStatisticsPresenter_Factory create(Provider<TbStatisticsContract.Model> modelProvider, Provider<TbStatisticsContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new TbStatisticsPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
