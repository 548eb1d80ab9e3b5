/*
 * Supplies MemberSelectPresenter objects to Dagger. It stores six Provider objects, one per
 * presenter constructor parameter, when it is built. Every get() call reads all six providers and
 * passes the values in constructor order to a new presenter. create is a static method that builds
 * the same factory from the same providers.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.MemberSelectContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MemberSelectPresenter_Factory implements Factory<MemberSelectPresenter> {
    private final Provider<MemberSelectContract.Model> modelProvider;

    private final Provider<MemberSelectContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Only assigns the providers; nothing is fetched until get() is called.
     */
    public MemberSelectPresenter_Factory(Provider<MemberSelectContract.Model> modelProvider, Provider<MemberSelectContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MemberSelectPresenter get() {
        // Each call reads every provider again and returns a separate presenter. The arguments go
        // in the order model, view, error handler, application, image loader, app manager.
        return new MemberSelectPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Same result as the public constructor, with identical parameters.
     */
    public static MemberSelectPresenter_Factory create(Provider<MemberSelectContract.Model> modelProvider, Provider<MemberSelectContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MemberSelectPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
