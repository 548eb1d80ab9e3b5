/*
 * Creates SalesNumberPresenter instances for dependency injection from six stored providers, one
 * per constructor argument. Nothing is resolved until get(), which pulls one value from each
 * provider and calls the constructor, so each call produces a separate presenter. create builds a
 * new factory from the same set of providers.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.SalesNumberContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Because get() constructs anew each time, this class itself never keeps or reuses a presenter.
 */
public final class SalesNumberPresenter_Factory implements Factory<SalesNumberPresenter> {
    /**
     * A provider is kept rather than the model so lookup happens at build time.
     */
    private final Provider<SalesNumberContract.Model> modelProvider;

    private final Provider<SalesNumberContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers; none is called here.
     */
    public SalesNumberPresenter_Factory(
            Provider<SalesNumberContract.Model> modelProvider,
            Provider<SalesNumberContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Resolves each provider once, in the order the presenter constructor expects, and passes the
     * results directly to a new SalesNumberPresenter.
     */
    @Override
    public SalesNumberPresenter get() {
        return new SalesNumberPresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Static helper with the same effect as the constructor: a new factory holding these
     * providers.
     */
    public static SalesNumberPresenter_Factory create(
            Provider<SalesNumberContract.Model> modelProvider,
            Provider<SalesNumberContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new SalesNumberPresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
